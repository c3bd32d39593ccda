package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionGoodsContract;
import com.obvivik.mall.factory.ActionGoodsPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActionGoodsContract.Model by passing an ActionGoodsPresenter to
 * ActionGoodsModule.provideModel.
 */
public final class ActionGoodsModelFactory implements Factory<ActionGoodsContract.Model> {
  private final ActionGoodsModule module;
  private final Provider<ActionGoodsPresenter> repository;

  public ActionGoodsModelFactory(ActionGoodsModule module, Provider<ActionGoodsPresenter> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public ActionGoodsContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * ActionGoodsPresenter.
   */
  public static ActionGoodsContract.Model provideWithRepository(ActionGoodsModule instance, Provider<ActionGoodsPresenter> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static ActionGoodsModelFactory create(ActionGoodsModule module, Provider<ActionGoodsPresenter> repository) {
    return new ActionGoodsModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static ActionGoodsContract.Model proxyProvideWithRepository(ActionGoodsModule instance, ActionGoodsPresenter model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
