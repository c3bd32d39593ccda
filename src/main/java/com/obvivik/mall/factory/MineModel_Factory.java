/*
 * Gives the graph MineModel instances, with the stored provider consulted afresh for each one.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a MineModel on the ServiceCreator that the provider gives.
 */
public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public MineModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public MineModel get() {
    // A null ServiceCreator from the provider gives a model whose two calls return null.
    return new MineModel(serviceCreatorProvider.get());
  }

  public static MineModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new MineModel_Factory(serviceCreatorProvider);
  }
}
