/*
 * Creates AskAnswerDetailModel objects for the dependency graph, reading the ServiceCreator from
 * its provider at each get() rather than once.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerDetailModel on the ServiceCreator that the provider gives.
 */
public final class AskAnswerDetailModel_Factory implements Factory<AskAnswerDetailModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AskAnswerDetailModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AskAnswerDetailModel get() {
    // The provider is queried afresh each time, and a null it returns reaches the model, whose
    // fetch then yields null.
    return new AskAnswerDetailModel(serviceCreatorProvider.get());
  }

  public static AskAnswerDetailModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new AskAnswerDetailModel_Factory(serviceCreatorProvider);
  }
}
