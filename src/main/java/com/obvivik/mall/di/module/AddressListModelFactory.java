package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressContract2;
import com.obvivik.mall.factory.AddressPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressContract2.Model by passing a AddressPresenter to AddressListModule.provideModel.
 */
public final class AddressListModelFactory implements Factory<AddressContract2.Model> {
  private final AddressListModule module;
  private final Provider<AddressPresenter> repository;

  public AddressListModelFactory(AddressListModule module, Provider<AddressPresenter> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AddressContract2.Model get() {
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListModelFactory create(AddressListModule module, Provider<AddressPresenter> repository) {
    return new AddressListModelFactory(module, repository);
  }
}
