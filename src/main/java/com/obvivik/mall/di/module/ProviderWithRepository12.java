package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressListContract;
import com.obvivik.mall.factory.AddressListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressListContract.Model by passing a AddressListModel to ViewPresenterModule12.providePresenter.
 */
public final class ProviderWithRepository12 implements Factory<AddressListContract.Model> {
  private final ViewPresenterModule12 module;
  private final Provider<AddressListModel> repository;

  public ProviderWithRepository12(ViewPresenterModule12 module, Provider<AddressListModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AddressListContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderWithRepository12 create(ViewPresenterModule12 module, Provider<AddressListModel> repository) {
    return new ProviderWithRepository12(module, repository);
  }
}
