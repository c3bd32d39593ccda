/*
 * Supplies PayModel objects to the graph, each built from the ServiceCreator the provider returns
 * at that moment.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a PayModel on the ServiceCreator that the provider gives.
 */
public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public PayModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PayModel get() {
    // No PayModel instance is kept between calls.
    return new PayModel(serviceCreatorProvider.get());
  }

  public static PayModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new PayModel_Factory(serviceCreatorProvider);
  }
}
