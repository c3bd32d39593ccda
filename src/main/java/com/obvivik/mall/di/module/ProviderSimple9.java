package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VersionCheckContract.View2 from ViewPresenterModule10.provideView.
 */
public final class ProviderSimple9 implements Factory<VersionCheckContract.View2> {
  private final ViewPresenterModule10 module;

  public ProviderSimple9(ViewPresenterModule10 module) {
    this.module = module;
  }

  @Override
  public VersionCheckContract.View2 get() {
    return provideSimple(module);
  }

  public static VersionCheckContract.View2 provideSimple(ViewPresenterModule10 instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple9 create(ViewPresenterModule10 module) {
    return new ProviderSimple9(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static VersionCheckContract.View2 proxyProvideSimple(ViewPresenterModule10 instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
