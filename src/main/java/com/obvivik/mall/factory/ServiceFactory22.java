package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CartModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory22 implements Factory<CartModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory22(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CartModel get() {
    return new CartModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory22 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory22(serviceCreatorProvider);
  }
}
