/*
 * Builds BrowseRecordContract.Model on demand: get passes the stored module and provider to
 * provide, which pulls a BrowseRecordModel from the provider and hands it to provideChecked.
 * Nothing is cached, so each get repeats both calls.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.BrowseRecordContract;
import com.obvivik.mall.factory.BrowseRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Draws on ActivityPresenterModule, so the Model comes from that module's provideModel given a
 * BrowseRecordModel.
 */
public final class BrowseRecordModelFactory implements Factory<BrowseRecordContract.Model> {
  private final ActivityPresenterModule module;
  /**
   * Asked once per get; whether that yields a shared or a new BrowseRecordModel depends on the
   * Provider behind it.
   */
  private final Provider<BrowseRecordModel> modelProvider;

  public BrowseRecordModelFactory(ActivityPresenterModule module, Provider<BrowseRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BrowseRecordContract.Model get() {
    return provide(module, modelProvider);
  }

  public static BrowseRecordContract.Model provide(ActivityPresenterModule module, Provider<BrowseRecordModel> modelProvider) {
    // The provider is asked before the module, so an exception from modelProvider.get stops the
    // call before provideModel runs.
    return provideChecked(module, modelProvider.get());
  }

  public static BrowseRecordModelFactory create(ActivityPresenterModule module, Provider<BrowseRecordModel> modelProvider) {
    return new BrowseRecordModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if provideModel returns null.
   */
  public static BrowseRecordContract.Model provideChecked(ActivityPresenterModule module, BrowseRecordModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
