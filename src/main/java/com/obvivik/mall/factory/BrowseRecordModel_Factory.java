/*
 * Supplies BrowseRecordModel to the graph, holding only the provider and asking it for a
 * ServiceCreator when get() runs.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a BrowseRecordModel on the ServiceCreator that the provider gives.
 */
public final class BrowseRecordModel_Factory implements Factory<BrowseRecordModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  /**
   * Keeping the provider instead of its value defers the lookup until a model is actually needed.
   */
  public BrowseRecordModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public BrowseRecordModel get() {
    return new BrowseRecordModel(serviceCreatorProvider.get());
  }

  public static BrowseRecordModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new BrowseRecordModel_Factory(serviceCreatorProvider);
  }
}
