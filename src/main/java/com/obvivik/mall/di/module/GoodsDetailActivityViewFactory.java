/*
 * Supplies GoodsDetailContract.View2 from GoodsDetailActivityModule.provideView, which returns the
 * view passed to that module's constructor. get() runs through provideSimple into
 * proxyProvideSimple, so instance and static callers share the same null check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodsDetailContract.View2 from GoodsDetailActivityModule.provideView.
 */
public final class GoodsDetailActivityViewFactory implements Factory<GoodsDetailContract.View2> {
  private final GoodsDetailActivityModule module;

  public GoodsDetailActivityViewFactory(GoodsDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View2 get() {
    return provideSimple(module);
  }

  /**
   * Pass-through that keeps the static route and get() behaving the same.
   */
  public static GoodsDetailContract.View2 provideSimple(GoodsDetailActivityModule instance) {
    return proxyProvideSimple(instance);
  }

  /**
   * Stores the module only; the view is first read on get().
   */
  public static GoodsDetailActivityViewFactory create(GoodsDetailActivityModule module) {
    return new GoodsDetailActivityViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static GoodsDetailContract.View2 proxyProvideSimple(GoodsDetailActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
