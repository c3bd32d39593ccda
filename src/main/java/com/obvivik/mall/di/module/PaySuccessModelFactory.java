/*
 * Maps a HomeRecommendModel onto HomeRecommendContract.Model. get draws one from the provider, and
 * PaySuccessModule.provideModel returns that same object as the contract's Model. The result is
 * null-checked before it is handed back.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.HomeRecommendContract;
import com.obvivik.mall.factory.HomeRecommendModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeRecommendContract.Model by passing a HomeRecommendModel to PaySuccessModule.provideModel.
 */
public final class PaySuccessModelFactory implements Factory<HomeRecommendContract.Model> {
  private final PaySuccessModule module;
  private final Provider<HomeRecommendModel> repository;

  public PaySuccessModelFactory(PaySuccessModule module, Provider<HomeRecommendModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public HomeRecommendContract.Model get() {
    // The provider runs on each call; a null from provideModel throws NullPointerException with
    // the message.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaySuccessModelFactory create(PaySuccessModule module, Provider<HomeRecommendModel> repository) {
    return new PaySuccessModelFactory(module, repository);
  }
}
