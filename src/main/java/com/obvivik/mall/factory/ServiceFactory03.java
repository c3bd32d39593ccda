package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a VersionCheckModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory03 implements Factory<VersionCheckModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory03(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public VersionCheckModel get() {
    return new VersionCheckModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory03 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory03(serviceCreatorProvider);
  }
}
