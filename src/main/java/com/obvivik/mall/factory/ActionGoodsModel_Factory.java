/*
 * Lets the dependency graph obtain ActionGoodsModel instances; the stored provider is asked for a
 * ServiceCreator only inside get(), never when the factory is built.
 */
package com.obvivik.mall.factory;

import com.obvivik.mall.http.ServiceCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ActionGoodsModel on the ServiceCreator that the provider gives.
 */
public final class ActionGoodsModel_Factory implements Factory<ActionGoodsModel> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ActionGoodsModel_Factory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ActionGoodsModel get() {
    // Each get() makes a new model, and a null from the provider yields a model whose request
    // returns null.
    return new ActionGoodsModel(serviceCreatorProvider.get());
  }

  public static ActionGoodsModel_Factory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new ActionGoodsModel_Factory(serviceCreatorProvider);
  }
}
