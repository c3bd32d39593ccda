/*
 * Produces HomeRecommendModel for the graph, taking the ServiceCreator from the provider at each
 * get() instead of at construction.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a HomeRecommendModel on the ServiceCreator that the provider gives.
 */
public final class HomeRecommendModel_Factory implements Factory<HomeRecommendModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public HomeRecommendModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public HomeRecommendModel get() {
    // Two calls give two separate models; this factory keeps no instance, so any sharing comes
    // from its holder.
    return new HomeRecommendModel(serviceCreatorProvider.get());
  }

  public static HomeRecommendModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new HomeRecommendModel_Factory(serviceCreatorProvider);
  }
}
