/*
 * Builds SimpleActionContract.Model for Dagger in three hops. get() passes the stored module and
 * ReportModel provider to provideWithRepository, which fetches a ReportModel and hands it to
 * proxyProvideWithRepository, which calls the module's provideModel and null-checks the result.
 * Because SimpleActionModule.provideModel returns its argument unchanged, the Model handed out is
 * the very ReportModel instance the provider produced. Neither the factory nor the static helpers
 * cache anything.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SimpleActionContract;
import com.obvivik.mall.factory.ReportModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SimpleActionContract.Model by passing a ReportModel to
 * SimpleActionModule.provideModel.
 */
public final class SimpleActionModelFactory implements Factory<SimpleActionContract.Model> {
  private final SimpleActionModule module;
  /**
   * Queried lazily, once per get() and not at construction, so building the factory creates no
   * ReportModel.
   */
  private final Provider<ReportModel> repository;

  public SimpleActionModelFactory(SimpleActionModule module, Provider<ReportModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public SimpleActionContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * ReportModel.
   */
  public static SimpleActionContract.Model provideWithRepository(SimpleActionModule instance, Provider<ReportModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static SimpleActionModelFactory create(SimpleActionModule module, Provider<ReportModel> repository) {
    return new SimpleActionModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static SimpleActionContract.Model proxyProvideWithRepository(SimpleActionModule instance, ReportModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
