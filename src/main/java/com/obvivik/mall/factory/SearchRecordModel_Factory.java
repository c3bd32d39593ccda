/*
 * Dagger factory that supplies SearchRecordModel with its ServiceCreator. The provider is only
 * stored at construction; each get call reads it again and builds a new model, so this class keeps
 * no instance of its own, and create just calls the constructor.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SearchRecordModel on the ServiceCreator that the provider gives.
 */
public final class SearchRecordModel_Factory implements Factory<SearchRecordModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public SearchRecordModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public SearchRecordModel get() {
    return new SearchRecordModel(serviceCreatorProvider.get());
  }

  public static SearchRecordModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new SearchRecordModel_Factory(serviceCreatorProvider);
  }
}
