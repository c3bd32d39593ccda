package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VersionContract2.View2 from MainActivityModule.provideView.
 */
public final class MainActivityViewFactory implements Factory<VersionContract2.View2> {
  private final MainActivityModule module;

  public MainActivityViewFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public VersionContract2.View2 get() {
    return provideSimple(module);
  }

  public static VersionContract2.View2 provideSimple(MainActivityModule instance) {
    return proxyProvideSimple(instance);
  }

  public static MainActivityViewFactory create(MainActivityModule module) {
    return new MainActivityViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static VersionContract2.View2 proxyProvideSimple(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
