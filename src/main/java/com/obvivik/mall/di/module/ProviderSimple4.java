package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ForgetPasswordContract.View2 from ViewPresenterModule05.provideView.
 */
public final class ProviderSimple4 implements Factory<ForgetPasswordContract.View2> {
  private final ViewPresenterModule05 module;

  public ProviderSimple4(ViewPresenterModule05 module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View2 get() {
    return provideSimple(module);
  }

  public static ForgetPasswordContract.View2 provideSimple(ViewPresenterModule05 instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple4 create(ViewPresenterModule05 module) {
    return new ProviderSimple4(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static ForgetPasswordContract.View2 proxyProvideSimple(ViewPresenterModule05 instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
