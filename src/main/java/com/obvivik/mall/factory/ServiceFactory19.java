package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a DownloadModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory19 implements Factory<DownloadModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory19(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public DownloadModel get() {
    return new DownloadModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory19 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory19(serviceCreatorProvider);
  }
}
