package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a RegionModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory20 implements Factory<RegionModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory20(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public RegionModel get() {
    return new RegionModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory20 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory20(serviceCreatorProvider);
  }
}
