package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a MyCollectModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory08 implements Factory<MyCollectModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory08(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public MyCollectModel get() {
    return new MyCollectModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory08 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory08(serviceCreatorProvider);
  }
}
