/*
 * Builds AddressEditContract.Model on demand. get() pulls a CreateAddressModel from the injected
 * provider and hands it to AddressEditModule.provideModel, which returns that same object typed as
 * the Model. The static helpers let callers run the same path without a factory instance, starting
 * from either a Provider or a ready model. Every path ends in the null check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressEditContract;
import com.obvivik.mall.factory.CreateAddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressEditContract.Model by passing a CreateAddressModel to
 * AddressEditModule.provideModel.
 */
public final class AddressEditModelFactory implements Factory<AddressEditContract.Model> {
  private final AddressEditModule module;
  /**
   * Source of the CreateAddressModel argument; its scoping decides whether models are shared.
   */
  private final Provider<CreateAddressModel> repository;

  public AddressEditModelFactory(AddressEditModule module, Provider<CreateAddressModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AddressEditContract.Model get() {
    // Delegates to the static path so instance and static callers share one code route.
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * CreateAddressModel.
   */
  public static AddressEditContract.Model provideWithRepository(AddressEditModule instance, Provider<CreateAddressModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static AddressEditModelFactory create(AddressEditModule module, Provider<CreateAddressModel> repository) {
    return new AddressEditModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static AddressEditContract.Model proxyProvideWithRepository(AddressEditModule instance, CreateAddressModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
