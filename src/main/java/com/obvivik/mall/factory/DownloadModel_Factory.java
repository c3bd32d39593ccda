/*
 * Supplies DownloadModel to the graph; the provider is kept as given and read only inside get().
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a DownloadModel on the ServiceCreator that the provider gives.
 */
public final class DownloadModel_Factory implements Factory<DownloadModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public DownloadModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public DownloadModel get() {
    // A new DownloadModel is built on every call, so state in one instance is never seen by the
    // next.
    return new DownloadModel(serviceCreatorProvider.get());
  }

  public static DownloadModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new DownloadModel_Factory(serviceCreatorProvider);
  }
}
