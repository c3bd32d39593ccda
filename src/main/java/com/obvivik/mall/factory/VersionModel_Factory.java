/*
 * Dagger factory that supplies VersionModel with its ServiceCreator. The provider is only stored
 * at construction; each get call reads it again and builds a new model, so no instance is kept
 * here, and create just calls the constructor.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a VersionModel on the ServiceCreator that the provider gives.
 */
public final class VersionModel_Factory implements Factory<VersionModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public VersionModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public VersionModel get() {
    return new VersionModel(serviceCreatorProvider.get());
  }

  public static VersionModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new VersionModel_Factory(serviceCreatorProvider);
  }
}
