package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.MyCollectContract;
import com.obvivik.mall.factory.MyCollectModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyCollectContract.Model by passing a MyCollectModel to ViewPresenterModule15.providePresenter.
 */
public final class MyCollectApiModule implements Factory<MyCollectContract.Model> {
  private final ViewPresenterModule15 module;
  private final Provider<MyCollectModel> repository;

  public MyCollectApiModule(ViewPresenterModule15 module, Provider<MyCollectModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public MyCollectContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCollectApiModule create(ViewPresenterModule15 module, Provider<MyCollectModel> repository) {
    return new MyCollectApiModule(module, repository);
  }
}
