package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressEditContract;
import com.obvivik.mall.factory.CreateAddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressEditContract.Model by passing a CreateAddressModel to
 * ViewPresenterModule02.providePresenter.
 */
public final class ProviderWithRepository implements Factory<AddressEditContract.Model> {
  private final ViewPresenterModule02 module;
  private final Provider<CreateAddressModel> repository;

  public ProviderWithRepository(ViewPresenterModule02 module, Provider<CreateAddressModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AddressEditContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * CreateAddressModel.
   */
  public static AddressEditContract.Model provideWithRepository(ViewPresenterModule02 instance, Provider<CreateAddressModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static ProviderWithRepository create(ViewPresenterModule02 module, Provider<CreateAddressModel> repository) {
    return new ProviderWithRepository(module, repository);
  }

  /**
   * If providePresenter returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static AddressEditContract.Model proxyProvideWithRepository(ViewPresenterModule02 instance, CreateAddressModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
