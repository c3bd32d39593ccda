/*
 * Produces GoodsSpecContract.Model. get() goes to provideWithRepository, which takes a
 * GoodsDetailModel from the provider and passes it to proxyProvideWithRepository. There,
 * GoodsSpecModule.provideModel returns that model as the contract type, and a null result throws.
 * The static methods offer the same route from a Provider or from a ready GoodsDetailModel.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.GoodsSpecContract;
import com.obvivik.mall.factory.GoodsDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodsSpecContract.Model by passing a GoodsDetailModel to
 * GoodsSpecModule.provideModel.
 */
public final class GoodsSpecModelFactory implements Factory<GoodsSpecContract.Model> {
  private final GoodsSpecModule module;
  /**
   * The factory itself keeps no model; how often a new GoodsDetailModel appears depends on this
   * provider.
   */
  private final Provider<GoodsDetailModel> repository;

  public GoodsSpecModelFactory(GoodsSpecModule module, Provider<GoodsDetailModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public GoodsSpecContract.Model get() {
    // Delegating keeps instance and static use on one code path.
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. GoodsSpecDialogComponent wraps that provider in
   * DoubleCheck, so there the same GoodsDetailModel is reused.
   */
  public static GoodsSpecContract.Model provideWithRepository(GoodsSpecModule instance, Provider<GoodsDetailModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static GoodsSpecModelFactory create(GoodsSpecModule module, Provider<GoodsDetailModel> repository) {
    return new GoodsSpecModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static GoodsSpecContract.Model proxyProvideWithRepository(GoodsSpecModule instance, GoodsDetailModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
