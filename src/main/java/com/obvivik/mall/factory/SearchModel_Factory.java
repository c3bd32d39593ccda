/*
 * Dagger factory that supplies SearchModel with its ServiceCreator. The provider is only stored at
 * construction; each get call reads it again and builds a new model, so no instance is kept here,
 * and create just calls the constructor.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SearchModel on the ServiceCreator that the provider gives.
 */
public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public SearchModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public SearchModel get() {
    return new SearchModel(serviceCreatorProvider.get());
  }

  public static SearchModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new SearchModel_Factory(serviceCreatorProvider);
  }
}
