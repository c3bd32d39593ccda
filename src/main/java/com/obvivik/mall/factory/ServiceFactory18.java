package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a VersionModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory18 implements Factory<VersionModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory18(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public VersionModel get() {
    return new VersionModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory18 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory18(serviceCreatorProvider);
  }
}
