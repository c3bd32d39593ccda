/*
 * get does everything inline. It draws one MyCollectModel from the provider and hands it to
 * MyCollectModule.provideModel, which returns that same object as the contract type. The result is
 * null-checked before it is returned.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.MyCollectContract;
import com.obvivik.mall.factory.MyCollectModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyCollectContract.Model by passing a MyCollectModel to MyCollectModule.provideModel.
 */
public final class MyCollectModelFactory implements Factory<MyCollectContract.Model> {
  private final MyCollectModule module;
  private final Provider<MyCollectModel> repository;

  public MyCollectModelFactory(MyCollectModule module, Provider<MyCollectModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public MyCollectContract.Model get() {
    // Throws NullPointerException with the message if provideModel yields null; the provider is
    // queried afresh on each call.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCollectModelFactory create(MyCollectModule module, Provider<MyCollectModel> repository) {
    return new MyCollectModelFactory(module, repository);
  }
}
