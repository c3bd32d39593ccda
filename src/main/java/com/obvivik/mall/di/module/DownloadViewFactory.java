/*
 * Supplies DownloadContract.View2 from DownloadModule.provideView, the module that also backs
 * DownloadModelFactory, with one module call per get.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.DownloadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadViewFactory implements Factory<DownloadContract.View2> {
  private final DownloadModule module;

  public DownloadViewFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public DownloadContract.View2 get() {
    return provide(module);
  }

  public static DownloadContract.View2 provide(DownloadModule module) {
    return provideChecked(module);
  }

  /**
   * Works the same as the constructor.
   */
  public static DownloadViewFactory create(DownloadModule module) {
    return new DownloadViewFactory(module);
  }

  public static DownloadContract.View2 provideChecked(DownloadModule module) {
    // checkNotNull throws NullPointerException with this message on null, and otherwise returns
    // the view unchanged.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
