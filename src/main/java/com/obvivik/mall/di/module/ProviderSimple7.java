package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeContract.View2 from HomeModule.provideView.
 */
public final class ProviderSimple7 implements Factory<HomeContract.View2> {
  private final HomeModule module;

  public ProviderSimple7(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View2 get() {
    return provideSimple(module);
  }

  public static HomeContract.View2 provideSimple(HomeModule instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple7 create(HomeModule module) {
    return new ProviderSimple7(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static HomeContract.View2 proxyProvideSimple(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
