/*
 * Builds CartModel objects for the dependency graph on request, with the provider queried once per
 * get() call.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CartModel on the ServiceCreator that the provider gives.
 */
public final class CartModel_Factory implements Factory<CartModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CartModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CartModel get() {
    return new CartModel(serviceCreatorProvider.get());
  }

  /**
   * create is a static shortcut to the constructor; neither of them touches the provider.
   */
  public static CartModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new CartModel_Factory(serviceCreatorProvider);
  }
}
