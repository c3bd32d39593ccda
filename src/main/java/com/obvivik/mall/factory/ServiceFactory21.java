package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a BrowseRecordModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory21 implements Factory<BrowseRecordModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory21(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public BrowseRecordModel get() {
    return new BrowseRecordModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory21 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory21(serviceCreatorProvider);
  }
}
