package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract.View2 from ViewPresenterModule09.provideView.
 */
public final class ProviderSimple8 implements Factory<LoginContract.View2> {
  private final ViewPresenterModule09 module;

  public ProviderSimple8(ViewPresenterModule09 module) {
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {
    return provideSimple(module);
  }

  public static LoginContract.View2 provideSimple(ViewPresenterModule09 instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple8 create(ViewPresenterModule09 module) {
    return new ProviderSimple8(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static LoginContract.View2 proxyProvideSimple(ViewPresenterModule09 instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
