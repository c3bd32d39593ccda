/*
 * Supplies CustomerModel to the graph; the provider is kept as given and read only inside get().
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CustomerModel on the ServiceCreator that the provider gives.
 */
public final class CustomerModel_Factory implements Factory<CustomerModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CustomerModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CustomerModel get() {
    // A new CustomerModel is built on every call, with no instance kept between calls.
    return new CustomerModel(serviceCreatorProvider.get());
  }

  public static CustomerModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new CustomerModel_Factory(serviceCreatorProvider);
  }
}
