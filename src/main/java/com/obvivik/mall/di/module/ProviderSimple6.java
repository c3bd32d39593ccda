package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.GoodsSpecContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodsSpecContract.View2 from ViewPresenterModule07.provideView.
 */
public final class ProviderSimple6 implements Factory<GoodsSpecContract.View2> {
  private final ViewPresenterModule07 module;

  public ProviderSimple6(ViewPresenterModule07 module) {
    this.module = module;
  }

  @Override
  public GoodsSpecContract.View2 get() {
    return provideSimple(module);
  }

  public static GoodsSpecContract.View2 provideSimple(ViewPresenterModule07 instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple6 create(ViewPresenterModule07 module) {
    return new ProviderSimple6(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static GoodsSpecContract.View2 proxyProvideSimple(ViewPresenterModule07 instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
