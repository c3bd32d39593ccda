/*
 * Produces AddressListContract.Model for a Dagger graph. get() asks the repository provider for an
 * AddressListModel and passes it to AddressListModule.provideModel, which returns it unchanged as
 * the Model; the result is then checked for null.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressListContract;
import com.obvivik.mall.factory.AddressListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressListContract.Model by passing a AddressListModel to AddressListModule.provideModel.
 */
public final class AddressListModelFactory implements Factory<AddressListContract.Model> {
  private final AddressListModule module;
  private final Provider<AddressListModel> repository;

  public AddressListModelFactory(AddressListModule module, Provider<AddressListModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AddressListContract.Model get() {
    // repository.get() runs on each call, so sharing of the AddressListModel depends only on the
    // provider passed in.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListModelFactory create(AddressListModule module, Provider<AddressListModel> repository) {
    return new AddressListModelFactory(module, repository);
  }
}
