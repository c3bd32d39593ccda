package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a LoginModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory02 implements Factory<LoginModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory02(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public LoginModel get() {
    return new LoginModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory02 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory02(serviceCreatorProvider);
  }
}
