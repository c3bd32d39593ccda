/*
 * Produces AskAnswerModel for the graph; both the constructor and create only store the provider,
 * so nothing is built until get().
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerModel on the ServiceCreator that the provider gives.
 */
public final class AskAnswerModel_Factory implements Factory<AskAnswerModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AskAnswerModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AskAnswerModel get() {
    // Every call returns a new model and this factory caches nothing, so fragment-scoped reuse
    // depends on whoever holds it.
    return new AskAnswerModel(serviceCreatorProvider.get());
  }

  public static AskAnswerModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new AskAnswerModel_Factory(serviceCreatorProvider);
  }
}
