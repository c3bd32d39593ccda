package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SearchModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory15 implements Factory<SearchModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory15(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public SearchModel get() {
    return new SearchModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory15 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory15(serviceCreatorProvider);
  }
}
