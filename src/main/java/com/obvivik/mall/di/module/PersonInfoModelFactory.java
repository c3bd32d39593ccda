/*
 * Maps a CustomerModel onto CustomerContract.Model. get draws one from the provider, and
 * PersonInfoModule.provideModel returns that same object typed as the contract's Model. The result
 * is then null-checked.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.CustomerContract;
import com.obvivik.mall.factory.CustomerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerContract.Model by passing a CustomerModel to PersonInfoModule.provideModel.
 */
public final class PersonInfoModelFactory implements Factory<CustomerContract.Model> {
  private final PersonInfoModule module;
  private final Provider<CustomerModel> repository;

  public PersonInfoModelFactory(PersonInfoModule module, Provider<CustomerModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public CustomerContract.Model get() {
    // One provider call per get, so object sharing follows the provider's own caching; if
    // provideModel returns null, NullPointerException is thrown with the message.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoModelFactory create(PersonInfoModule module, Provider<CustomerModel> repository) {
    return new PersonInfoModelFactory(module, repository);
  }
}
