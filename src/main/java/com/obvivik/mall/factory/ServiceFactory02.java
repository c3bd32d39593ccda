package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a LoginPresenter on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory02 implements Factory<LoginPresenter> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory02(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(serviceCreatorProvider.get());
  }

  public static ServiceFactory02 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory02(serviceCreatorProvider);
  }
}
