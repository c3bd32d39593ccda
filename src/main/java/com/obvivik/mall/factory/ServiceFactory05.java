package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AddressPresenter on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory05 implements Factory<AddressPresenter> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory05(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AddressPresenter get() {
    return new AddressPresenter(serviceCreatorProvider.get());
  }

  public static ServiceFactory05 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory05(serviceCreatorProvider);
  }
}
