package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a HomeRecommendModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory11 implements Factory<HomeRecommendModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory11(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public HomeRecommendModel get() {
    return new HomeRecommendModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory11 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory11(serviceCreatorProvider);
  }
}
