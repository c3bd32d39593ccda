package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CustomerModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory12 implements Factory<CustomerModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory12(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CustomerModel get() {
    return new CustomerModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory12 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory12(serviceCreatorProvider);
  }
}
