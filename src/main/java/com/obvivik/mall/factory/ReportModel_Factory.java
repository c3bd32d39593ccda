/*
 * Dagger factory that supplies ReportModel with its ServiceCreator. The provider is only stored at
 * construction; each get call reads it again and builds a new model, so no instance is kept here,
 * and create just calls the constructor.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ReportModel on the ServiceCreator that the provider gives.
 */
public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ReportModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ReportModel get() {
    return new ReportModel(serviceCreatorProvider.get());
  }

  public static ReportModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ReportModel_Factory(serviceCreatorProvider);
  }
}
