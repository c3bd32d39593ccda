/*
 * Creates ConfirmOrderModel objects for the dependency graph, each from the ServiceCreator the
 * provider returns at that moment.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ConfirmOrderModel on the ServiceCreator that the provider gives.
 */
public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ConfirmOrderModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ConfirmOrderModel get() {
    // No model is cached, so two calls give two instances, and any scoping must be applied by
    // whoever holds this factory.
    return new ConfirmOrderModel(serviceCreatorProvider.get());
  }

  public static ConfirmOrderModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ConfirmOrderModel_Factory(serviceCreatorProvider);
  }
}
