package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.GoodsSpecContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodsSpecContract.View2 from GoodsSpecModule.provideView.
 */
public final class ProviderSimple6 implements Factory<GoodsSpecContract.View2> {
  private final GoodsSpecModule module;

  public ProviderSimple6(GoodsSpecModule module) {
    this.module = module;
  }

  @Override
  public GoodsSpecContract.View2 get() {
    return provideSimple(module);
  }

  public static GoodsSpecContract.View2 provideSimple(GoodsSpecModule instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple6 create(GoodsSpecModule module) {
    return new ProviderSimple6(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static GoodsSpecContract.View2 proxyProvideSimple(GoodsSpecModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
