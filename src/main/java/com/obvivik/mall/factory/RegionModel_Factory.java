/*
 * Hands RegionModel instances to the graph, deferring the ServiceCreator lookup until get() is
 * called.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a RegionModel on the ServiceCreator that the provider gives.
 */
public final class RegionModel_Factory implements Factory<RegionModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public RegionModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public RegionModel get() {
    // Each call builds a separate RegionModel, with no caching done here.
    return new RegionModel(serviceCreatorProvider.get());
  }

  public static RegionModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new RegionModel_Factory(serviceCreatorProvider);
  }
}
