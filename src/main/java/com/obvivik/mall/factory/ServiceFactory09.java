package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a OrderDetailModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory09 implements Factory<OrderDetailModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory09(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public OrderDetailModel get() {
    return new OrderDetailModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory09 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory09(serviceCreatorProvider);
  }
}
