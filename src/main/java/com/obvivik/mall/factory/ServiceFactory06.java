package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerDetailPresenter on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory06 implements Factory<AskAnswerDetailPresenter> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory06(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AskAnswerDetailPresenter get() {
    return new AskAnswerDetailPresenter(serviceCreatorProvider.get());
  }

  public static ServiceFactory06 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory06(serviceCreatorProvider);
  }
}
