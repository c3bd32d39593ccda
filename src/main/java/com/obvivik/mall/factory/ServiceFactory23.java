package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ClassifyLeftModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory23 implements Factory<ClassifyLeftModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory23(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ClassifyLeftModel get() {
    return new ClassifyLeftModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory23 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory23(serviceCreatorProvider);
  }
}
