/*
 * Supplies BrowseRecordContract.View2 from ActivityPresenterModule.provideView, the same module
 * BrowseRecordModelFactory draws its Model from, with one module call per get.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.BrowseRecordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseRecordViewFactory implements Factory<BrowseRecordContract.View2> {
  private final ActivityPresenterModule module;

  public BrowseRecordViewFactory(ActivityPresenterModule module) {
    this.module = module;
  }

  @Override
  public BrowseRecordContract.View2 get() {
    return provide(module);
  }

  /**
   * Static entry point that needs no factory instance; get routes through it.
   */
  public static BrowseRecordContract.View2 provide(ActivityPresenterModule module) {
    return provideChecked(module);
  }

  public static BrowseRecordViewFactory create(ActivityPresenterModule module) {
    return new BrowseRecordViewFactory(module);
  }

  public static BrowseRecordContract.View2 provideChecked(ActivityPresenterModule module) {
    // A null view becomes a NullPointerException carrying this message. Any non-null view is
    // returned unchanged.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
