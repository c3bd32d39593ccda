/*
 * Turns ActionGoodsModule.provideModel into a Factory for the model. get() delegates to the static
 * provideWithRepository, which takes one repository from the Provider and hands it to
 * proxyProvideWithRepository, where the module's result is checked for null. The static methods
 * can also be called with an explicit module and provider, without a factory instance.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionGoodsContract;
import com.obvivik.mall.factory.ActionGoodsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActionGoodsContract.Model by passing an ActionGoodsModel to
 * ActionGoodsModule.provideModel.
 */
public final class ActionGoodsModelFactory implements Factory<ActionGoodsContract.Model> {
  private final ActionGoodsModule module;
  private final Provider<ActionGoodsModel> repository;

  public ActionGoodsModelFactory(ActionGoodsModule module, Provider<ActionGoodsModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public ActionGoodsContract.Model get() {
    // Follows the same path as the static helpers, using this factory's stored module and
    // provider.
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * ActionGoodsModel.
   */
  public static ActionGoodsContract.Model provideWithRepository(ActionGoodsModule instance, Provider<ActionGoodsModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  /**
   * Only stores the module and provider; neither is called until get().
   */
  public static ActionGoodsModelFactory create(ActionGoodsModule module, Provider<ActionGoodsModel> repository) {
    return new ActionGoodsModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static ActionGoodsContract.Model proxyProvideWithRepository(ActionGoodsModule instance, ActionGoodsModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
