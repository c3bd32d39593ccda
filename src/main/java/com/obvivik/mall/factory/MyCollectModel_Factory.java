/*
 * Creates MyCollectModel for the dependency graph, reading the provider only inside get() and
 * never at construction.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a MyCollectModel on the ServiceCreator that the provider gives.
 */
public final class MyCollectModel_Factory implements Factory<MyCollectModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public MyCollectModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public MyCollectModel get() {
    // Each call returns a new model; a null ServiceCreator makes both of its requests return null.
    return new MyCollectModel(serviceCreatorProvider.get());
  }

  public static MyCollectModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new MyCollectModel_Factory(serviceCreatorProvider);
  }
}
