/*
 * Supplies HomeContract.View2 from HomeModule.provideView, which returns the view given to the
 * module's constructor. get() runs through provideSimple into proxyProvideSimple, so every entry
 * point ends in the same null check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeContract.View2 from HomeModule.provideView.
 */
public final class HomeViewFactory implements Factory<HomeContract.View2> {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View2 get() {
    return provideSimple(module);
  }

  /**
   * Static pass-through for callers that hold only a HomeModule.
   */
  public static HomeContract.View2 provideSimple(HomeModule instance) {
    return proxyProvideSimple(instance);
  }

  /**
   * Stores the module; nothing is read from it until get().
   */
  public static HomeViewFactory create(HomeModule module) {
    return new HomeViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static HomeContract.View2 proxyProvideSimple(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
