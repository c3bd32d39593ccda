package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a PlaceholderModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory17 implements Factory<PlaceholderModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory17(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PlaceholderModel get() {
    return new PlaceholderModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory17 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory17(serviceCreatorProvider);
  }
}
