/*
 * Produces GoodsDetailContract.Model on demand. get() delegates to provideWithRepository, which
 * draws a GoodsModel from the provider and passes it to proxyProvideWithRepository. There,
 * GoodsDetailActivityModule.provideModel returns that same GoodsModel as the Model and the result
 * is null-checked. The static methods let callers use this route with either a Provider or a ready
 * GoodsModel, without a factory instance.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.GoodsDetailContract;
import com.obvivik.mall.factory.GoodsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodsDetailContract.Model by passing a GoodsModel to
 * GoodsDetailActivityModule.provideModel.
 */
public final class GoodsDetailActivityModelFactory implements Factory<GoodsDetailContract.Model> {
  private final GoodsDetailActivityModule module;
  /**
   * Source of the GoodsModel handed to provideModel; this factory never stores the model it
   * receives.
   */
  private final Provider<GoodsModel> repository;

  public GoodsDetailActivityModelFactory(GoodsDetailActivityModule module, Provider<GoodsModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public GoodsDetailContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * GoodsModel.
   */
  public static GoodsDetailContract.Model provideWithRepository(GoodsDetailActivityModule instance, Provider<GoodsModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  /**
   * Only stores its arguments; nothing is pulled from the provider until get().
   */
  public static GoodsDetailActivityModelFactory create(GoodsDetailActivityModule module, Provider<GoodsModel> repository) {
    return new GoodsDetailActivityModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static GoodsDetailContract.Model proxyProvideWithRepository(GoodsDetailActivityModule instance, GoodsModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
