package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.MineContract;
import com.obvivik.mall.factory.MineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MineContract.Model by passing a MineModel to ViewPresenterModule11.providePresenter.
 */
public final class ProviderWithRepository11 implements Factory<MineContract.Model> {
  private final ViewPresenterModule11 module;
  private final Provider<MineModel> repository;

  public ProviderWithRepository11(ViewPresenterModule11 module, Provider<MineModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public MineContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderWithRepository11 create(ViewPresenterModule11 module, Provider<MineModel> repository) {
    return new ProviderWithRepository11(module, repository);
  }
}
