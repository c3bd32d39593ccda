/*
 * Makes GoodsModel objects for the dependency graph; the constructor only stores the provider, and
 * all work happens in get().
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a GoodsModel on the ServiceCreator that the provider gives.
 */
public final class GoodsModel_Factory implements Factory<GoodsModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public GoodsModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public GoodsModel get() {
    // Every call constructs a fresh GoodsModel.
    return new GoodsModel(serviceCreatorProvider.get());
  }

  public static GoodsModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new GoodsModel_Factory(serviceCreatorProvider);
  }
}
