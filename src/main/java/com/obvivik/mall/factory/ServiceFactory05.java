package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AddressListModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory05 implements Factory<AddressListModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory05(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AddressListModel get() {
    return new AddressListModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory05 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory05(serviceCreatorProvider);
  }
}
