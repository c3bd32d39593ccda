package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionGoodsContract;
import com.obvivik.mall.factory.ActionGoodsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActionGoodsContract.Model by passing an ActionGoodsModel to
 * ViewPresenterModule01.providePresenter.
 */
public final class ProviderWithRepository9 implements Factory<ActionGoodsContract.Model> {
  private final ViewPresenterModule01 module;
  private final Provider<ActionGoodsModel> repository;

  public ProviderWithRepository9(ViewPresenterModule01 module, Provider<ActionGoodsModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public ActionGoodsContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * ActionGoodsModel.
   */
  public static ActionGoodsContract.Model provideWithRepository(ViewPresenterModule01 instance, Provider<ActionGoodsModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static ProviderWithRepository9 create(ViewPresenterModule01 module, Provider<ActionGoodsModel> repository) {
    return new ProviderWithRepository9(module, repository);
  }

  /**
   * If providePresenter returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static ActionGoodsContract.Model proxyProvideWithRepository(ViewPresenterModule01 instance, ActionGoodsModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
