/*
 * Gives the graph LoginModel instances, with the stored provider consulted afresh for each one.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a LoginModel on the ServiceCreator that the provider gives.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public LoginModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public LoginModel get() {
    // No LoginModel is cached here; every call builds a new one.
    return new LoginModel(serviceCreatorProvider.get());
  }

  public static LoginModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new LoginModel_Factory(serviceCreatorProvider);
  }
}
