package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a MineModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory04 implements Factory<MineModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory04(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public MineModel get() {
    return new MineModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory04 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory04(serviceCreatorProvider);
  }
}
