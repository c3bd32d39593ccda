/*
 * Gives the graph a way to make AddressListModel on demand; construction only stores the provider
 * and does nothing else.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AddressListModel on the ServiceCreator that the provider gives.
 */
public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AddressListModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AddressListModel get() {
    // No instance is kept, so two get() calls give two separate models, and per-scope reuse must
    // come from whoever holds this factory.
    return new AddressListModel(serviceCreatorProvider.get());
  }

  public static AddressListModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new AddressListModel_Factory(serviceCreatorProvider);
  }
}
