package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerPresenter on the ServiceCreator that the provider gives.
 */
public final class ServiceFactory07 implements Factory<AskAnswerPresenter> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServiceFactory07(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AskAnswerPresenter get() {
    return new AskAnswerPresenter(serviceCreatorProvider.get());
  }

  public static ServiceFactory07 create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServiceFactory07(serviceCreatorProvider);
  }
}
