package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SimpleActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SimpleActionContract.View2 from ViewPresenterModule04.provideView.
 */
public final class ProviderSimple3 implements Factory<SimpleActionContract.View2> {
  private final ViewPresenterModule04 module;

  public ProviderSimple3(ViewPresenterModule04 module) {
    this.module = module;
  }

  @Override
  public SimpleActionContract.View2 get() {
    return provideSimple(module);
  }

  public static SimpleActionContract.View2 provideSimple(ViewPresenterModule04 instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple3 create(ViewPresenterModule04 module) {
    return new ProviderSimple3(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static SimpleActionContract.View2 proxyProvideSimple(ViewPresenterModule04 instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
