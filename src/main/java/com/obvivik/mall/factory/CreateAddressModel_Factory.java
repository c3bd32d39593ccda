/*
 * Creates CreateAddressModel objects for the dependency graph, each from the ServiceCreator the
 * provider returns at that moment.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CreateAddressModel on the ServiceCreator that the provider gives.
 */
public final class CreateAddressModel_Factory implements Factory<CreateAddressModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CreateAddressModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CreateAddressModel get() {
    return new CreateAddressModel(serviceCreatorProvider.get());
  }

  public static CreateAddressModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    // This static method is equivalent to the constructor: it stores the provider and defers every
    // lookup to get().
    return new CreateAddressModel_Factory(serviceCreatorProvider);
  }
}
