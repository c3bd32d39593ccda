/*
 * Produces DownloadContract.Model by pulling a DownloadModel from the injected Provider and
 * handing it to DownloadModule.provideModel. get, provide and provideChecked form a straight
 * chain, and the static methods let callers reach the same result without constructing a factory.
 * Nothing is cached, so each get repeats the provider call and the module call.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.DownloadContract;
import com.obvivik.mall.factory.DownloadModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadModelFactory implements Factory<DownloadContract.Model> {
  private final DownloadModule module;
  private final Provider<DownloadModel> modelProvider;

  public DownloadModelFactory(DownloadModule module, Provider<DownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadContract.Model get() {
    return provide(module, modelProvider);
  }

  public static DownloadContract.Model provide(DownloadModule module, Provider<DownloadModel> modelProvider) {
    // The provider is resolved before the module is called, so a failure there means provideModel
    // never runs.
    return provideChecked(module, modelProvider.get());
  }

  public static DownloadModelFactory create(DownloadModule module, Provider<DownloadModel> modelProvider) {
    return new DownloadModelFactory(module, modelProvider);
  }

  /**
   * A null from provideModel raises NullPointerException with this message rather than
   * reaching the caller.
   */
  public static DownloadContract.Model provideChecked(DownloadModule module, DownloadModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
