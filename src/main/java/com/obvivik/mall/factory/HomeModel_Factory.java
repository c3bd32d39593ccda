/*
 * Produces HomeModel for the graph, taking the ServiceCreator from the provider at each get()
 * instead of at construction.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a HomeModel on the ServiceCreator that the provider gives.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public HomeModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public HomeModel get() {
    // A null from the provider reaches the model, and all three home requests then return null.
    return new HomeModel(serviceCreatorProvider.get());
  }

  public static HomeModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new HomeModel_Factory(serviceCreatorProvider);
  }
}
