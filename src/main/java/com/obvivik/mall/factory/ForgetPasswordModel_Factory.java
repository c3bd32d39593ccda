/*
 * Builds ForgetPasswordModel instances for the graph, asking the stored provider for a
 * ServiceCreator each time get() runs.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ForgetPasswordModel on the ServiceCreator that the provider gives.
 */
public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ForgetPasswordModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    // A null ServiceCreator is accepted by the model, and both of its requests then return null
    // instead of an Observable.
    return new ForgetPasswordModel(serviceCreatorProvider.get());
  }

  public static ForgetPasswordModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ForgetPasswordModel_Factory(serviceCreatorProvider);
  }
}
