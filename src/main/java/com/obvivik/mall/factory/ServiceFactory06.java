package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerDetailModel on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory06 implements Factory<AskAnswerDetailModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory06(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AskAnswerDetailModel get() {
    return new AskAnswerDetailModel(serviceCreatorProvider.get());
  }

  public static ServiceFactory06 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory06(serviceCreatorProvider);
  }
}
