/*
 * Produces VersionContract.Model from a VersionModel through VersionModule.provideModel. get
 * forwards the stored module and provider to the static provide, which resolves the provider and
 * calls provideChecked, so the static path yields the same result without an instance. The two
 * final fields are the only state.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionContract;
import com.obvivik.mall.factory.VersionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VersionModelFactory implements Factory<VersionContract.Model> {
  private final VersionModule module;
  private final Provider<VersionModel> modelProvider;

  public VersionModelFactory(VersionModule module, Provider<VersionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionContract.Model get() {
    return provide(module, modelProvider);
  }

  public static VersionContract.Model provide(VersionModule module, Provider<VersionModel> modelProvider) {
    // The VersionModel is taken from its provider first and then passed to provideModel. That
    // happens again on every call.
    return provideChecked(module, modelProvider.get());
  }

  public static VersionModelFactory create(VersionModule module, Provider<VersionModel> modelProvider) {
    return new VersionModelFactory(module, modelProvider);
  }

  public static VersionContract.Model provideChecked(VersionModule module, VersionModel model) {
    // A null from provideModel throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
