/*
 * Wraps a MainActivityModule as a Factory for VersionCheckContract.View2. get forwards through
 * provideSimple to proxyProvideSimple, which calls provideView and null-checks the result.
 * MainActivityModule.provideView returns its constructor argument, so each get yields the same
 * view the module was built with.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VersionCheckContract.View2 from MainActivityModule.provideView.
 */
public final class MainActivityViewFactory implements Factory<VersionCheckContract.View2> {
  /**
   * Set once and read by every get call.
   */
  private final MainActivityModule module;

  public MainActivityViewFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public VersionCheckContract.View2 get() {
    return provideSimple(module);
  }

  public static VersionCheckContract.View2 provideSimple(MainActivityModule instance) {
    return proxyProvideSimple(instance);
  }

  public static MainActivityViewFactory create(MainActivityModule module) {
    return new MainActivityViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static VersionCheckContract.View2 proxyProvideSimple(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
