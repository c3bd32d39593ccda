package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ActionGoodsModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory14 implements Factory<ActionGoodsModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory14(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ActionGoodsModel get() {
    return new ActionGoodsModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory14 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory14(serviceCreatorProvider);
  }
}
