package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.MyCollectContract;
import com.obvivik.mall.factory.MyCollectPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyCollectContract.Model by passing a MyCollectPresenter to MyCollectModule.provideModel.
 */
public final class MyCollectModelFactory implements Factory<MyCollectContract.Model> {
  private final MyCollectModule module;
  private final Provider<MyCollectPresenter> repository;

  public MyCollectModelFactory(MyCollectModule module, Provider<MyCollectPresenter> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public MyCollectContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCollectModelFactory create(MyCollectModule module, Provider<MyCollectPresenter> repository) {
    return new MyCollectModelFactory(module, repository);
  }
}
