/*
 * Supplies GoodsSpecContract.View2 from GoodsSpecModule.provideView, which returns the view fixed
 * at that module's construction. get() passes through provideSimple into proxyProvideSimple, so
 * every entry point shares the null check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.GoodsSpecContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodsSpecContract.View2 from GoodsSpecModule.provideView.
 */
public final class GoodsSpecViewFactory implements Factory<GoodsSpecContract.View2> {
  /**
   * Held for the factory's lifetime; every get() reads the view from it again.
   */
  private final GoodsSpecModule module;

  public GoodsSpecViewFactory(GoodsSpecModule module) {
    this.module = module;
  }

  @Override
  public GoodsSpecContract.View2 get() {
    return provideSimple(module);
  }

  /**
   * Thin static wrapper over proxyProvideSimple.
   */
  public static GoodsSpecContract.View2 provideSimple(GoodsSpecModule instance) {
    return proxyProvideSimple(instance);
  }

  public static GoodsSpecViewFactory create(GoodsSpecModule module) {
    return new GoodsSpecViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static GoodsSpecContract.View2 proxyProvideSimple(GoodsSpecModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
