/*
 * Makes AskModel instances for the dependency graph, passing along whatever ServiceCreator the
 * provider returns at each get().
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskModel on the ServiceCreator that the provider gives.
 */
public final class AskModel_Factory implements Factory<AskModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AskModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AskModel get() {
    // No instance is cached here; each call constructs a new AskModel.
    return new AskModel(serviceCreatorProvider.get());
  }

  public static AskModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new AskModel_Factory(serviceCreatorProvider);
  }
}
