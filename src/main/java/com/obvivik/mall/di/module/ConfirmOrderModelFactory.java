package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ConfirmOrderContract;
import com.obvivik.mall.factory.ConfirmOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmOrderModelFactory implements Factory<ConfirmOrderContract.Model> {
  private final ActivityOrderModule module;
  private final Provider<ConfirmOrderModel> modelProvider;

  public ConfirmOrderModelFactory(ActivityOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmOrderContract.Model get() {
    return provide(module, modelProvider);
  }

  public static ConfirmOrderContract.Model provide(ActivityOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    // The ConfirmOrderModel is fetched from modelProvider before
    // ActivityOrderModule.provideModel runs, and fetched again on every get.
    return provideChecked(module, modelProvider.get());
  }

  public static ConfirmOrderModelFactory create(ActivityOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    return new ConfirmOrderModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with this message if provideModel returns null, so a
   * ConfirmOrderContract.Model is never null.
   */
  public static ConfirmOrderContract.Model provideChecked(ActivityOrderModule module, ConfirmOrderModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
