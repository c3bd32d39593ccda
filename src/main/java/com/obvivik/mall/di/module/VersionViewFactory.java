/*
 * Supplies VersionContract.View2 from VersionModule.provideView, the module also used by
 * VersionModelFactory, with one call per get and nothing cached.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionViewFactory implements Factory<VersionContract.View2> {
  private final VersionModule module;

  public VersionViewFactory(VersionModule module) {
    this.module = module;
  }

  @Override
  public VersionContract.View2 get() {
    return provide(module);
  }

  public static VersionContract.View2 provide(VersionModule module) {
    return provideChecked(module);
  }

  /**
   * Works the same as the constructor.
   */
  public static VersionViewFactory create(VersionModule module) {
    return new VersionViewFactory(module);
  }

  public static VersionContract.View2 provideChecked(VersionModule module) {
    // A null raises NullPointerException with this message. A non-null view is returned unchanged.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
