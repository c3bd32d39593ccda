package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a RegisterModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory13 implements Factory<RegisterModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory13(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public RegisterModel get() {
    return new RegisterModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory13 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory13(serviceCreatorProvider);
  }
}
