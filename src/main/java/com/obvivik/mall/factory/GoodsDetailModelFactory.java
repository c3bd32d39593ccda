package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a GoodsDetailModel on the ServiceCreator that the provider gives.
 */
public final class GoodsDetailModelFactory implements Factory<GoodsDetailModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public GoodsDetailModelFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public GoodsDetailModel get() {
    return new GoodsDetailModel(serviceCreatorProvider.get());
  }

  public static GoodsDetailModelFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new GoodsDetailModelFactory(serviceCreatorProvider);
  }
}
