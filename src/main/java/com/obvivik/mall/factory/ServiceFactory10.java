package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a PayModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory10 implements Factory<PayModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory10(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PayModel get() {
    return new PayModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory10 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory10(serviceCreatorProvider);
  }
}
