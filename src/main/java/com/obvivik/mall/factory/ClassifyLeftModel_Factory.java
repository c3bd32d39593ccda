/*
 * Hands the graph ClassifyLeftModel instances, fetching the ServiceCreator from the stored
 * provider only when a model is requested.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ClassifyLeftModel on the ServiceCreator that the provider gives.
 */
public final class ClassifyLeftModel_Factory implements Factory<ClassifyLeftModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ClassifyLeftModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ClassifyLeftModel get() {
    // Each get() yields a distinct ClassifyLeftModel; nothing here reuses an earlier one, so any
    // sharing is up to the holder.
    return new ClassifyLeftModel(serviceCreatorProvider.get());
  }

  public static ClassifyLeftModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ClassifyLeftModel_Factory(serviceCreatorProvider);
  }
}
