package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory07 implements Factory<AskAnswerModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory07(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AskAnswerModel get() {
    return new AskAnswerModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory07 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory07(serviceCreatorProvider);
  }
}
