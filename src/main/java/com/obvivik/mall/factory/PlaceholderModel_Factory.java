/*
 * Supplies PlaceholderModel objects to the graph, each built from the ServiceCreator the provider
 * returns at that moment.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a PlaceholderModel on the ServiceCreator that the provider gives.
 */
public final class PlaceholderModel_Factory implements Factory<PlaceholderModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public PlaceholderModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PlaceholderModel get() {
    // A new PlaceholderModel is made on every call; this factory holds nothing but the provider.
    return new PlaceholderModel(serviceCreatorProvider.get());
  }

  public static PlaceholderModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new PlaceholderModel_Factory(serviceCreatorProvider);
  }
}
