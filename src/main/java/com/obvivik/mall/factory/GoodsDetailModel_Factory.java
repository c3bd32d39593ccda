/*
 * Makes GoodsDetailModel objects for the dependency graph; the constructor only stores the
 * provider, and all work happens in get().
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a GoodsDetailModel on the ServiceCreator that the provider gives.
 */
public final class GoodsDetailModel_Factory implements Factory<GoodsDetailModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public GoodsDetailModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public GoodsDetailModel get() {
    // Every call constructs a fresh model, and nothing is reused between calls.
    return new GoodsDetailModel(serviceCreatorProvider.get());
  }

  public static GoodsDetailModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new GoodsDetailModel_Factory(serviceCreatorProvider);
  }
}
