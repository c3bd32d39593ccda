/*
 * Creates OrderDetailModel for the dependency graph, reading the provider only inside get() and
 * never at construction.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a OrderDetailModel on the ServiceCreator that the provider gives.
 */
public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public OrderDetailModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public OrderDetailModel get() {
    // Every call gives a new model; when the provider yields null, all three order requests return
    // null.
    return new OrderDetailModel(serviceCreatorProvider.get());
  }

  public static OrderDetailModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new OrderDetailModel_Factory(serviceCreatorProvider);
  }
}
