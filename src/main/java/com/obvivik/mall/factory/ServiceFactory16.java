package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SearchRecordModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory16 implements Factory<SearchRecordModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory16(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public SearchRecordModel get() {
    return new SearchRecordModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory16 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory16(serviceCreatorProvider);
  }
}
