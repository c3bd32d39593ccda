/*
 * Hands the graph ClassifyRightModel instances, fetching the ServiceCreator from the stored
 * provider only when a model is requested.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ClassifyRightModel on the ServiceCreator that the provider gives.
 */
public final class ClassifyRightModel_Factory implements Factory<ClassifyRightModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  /**
   * Storing the provider rather than a ServiceCreator means the constructor never triggers the
   * lookup, so building the factory cannot fail on it.
   */
  public ClassifyRightModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ClassifyRightModel get() {
    return new ClassifyRightModel(serviceCreatorProvider.get());
  }

  public static ClassifyRightModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ClassifyRightModel_Factory(serviceCreatorProvider);
  }
}
