package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AreaContract;
import com.obvivik.mall.factory.RegionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModelFactory implements Factory<AreaContract.Model> {
  private final AddressModule module;
  private final Provider<RegionModel> modelProvider;

  public AddressModelFactory(AddressModule module, Provider<RegionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AreaContract.Model get() {
    return provide(module, modelProvider);
  }

  public static AreaContract.Model provide(AddressModule module, Provider<RegionModel> modelProvider) {
    // The RegionModel that provideModel receives is fetched from modelProvider anew on each
    // call.
    return provideChecked(module, modelProvider.get());
  }

  public static AddressModelFactory create(AddressModule module, Provider<RegionModel> modelProvider) {
    return new AddressModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module yields null, so consumers of AreaContract.Model
   * need no null check.
   */
  public static AreaContract.Model provideChecked(AddressModule module, RegionModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
