/*
 * Dagger factory that supplies RegisterModel with its ServiceCreator. The provider is only stored
 * at construction; each get call reads it again and builds a new model, so no instance is kept
 * here, and create just calls the constructor.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a RegisterModel on the ServiceCreator that the provider gives.
 */
public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public RegisterModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public RegisterModel get() {
    return new RegisterModel(serviceCreatorProvider.get());
  }

  public static RegisterModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new RegisterModel_Factory(serviceCreatorProvider);
  }
}
