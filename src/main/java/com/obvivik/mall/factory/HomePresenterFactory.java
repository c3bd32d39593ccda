package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a HomePresenter on the ServiceCreator that the provider gives.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public HomePresenterFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(serviceCreatorProvider.get());
  }

  public static HomePresenterFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new HomePresenterFactory(serviceCreatorProvider);
  }
}
