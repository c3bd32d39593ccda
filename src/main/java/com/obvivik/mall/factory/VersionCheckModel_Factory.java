/*
 * Dagger factory that supplies VersionCheckModel with its ServiceCreator. The provider is only
 * stored at construction; each get call reads it again and builds a new model, so this class keeps
 * no instance of its own, and create just calls the constructor.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a VersionCheckModel on the ServiceCreator that the provider gives.
 */
public final class VersionCheckModel_Factory implements Factory<VersionCheckModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public VersionCheckModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public VersionCheckModel get() {
    return new VersionCheckModel(serviceCreatorProvider.get());
  }

  public static VersionCheckModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new VersionCheckModel_Factory(serviceCreatorProvider);
  }
}
