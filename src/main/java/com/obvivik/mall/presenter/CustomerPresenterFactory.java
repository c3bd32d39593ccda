/*
 * Supplies CustomerPresenter instances built from a model, view and context provider, which are
 * read only in get.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.CustomerContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CustomerPresenter from the CustomerContract model and view and the context, each taken from its provider.
 */
public final class CustomerPresenterFactory implements Factory<CustomerPresenter> {
  /**
   * Stored as providers, so each presenter gets whatever the providers return at the time it is
   * built.
   */
  private final Provider<CustomerContract.Model> modelProvider;
  private final Provider<CustomerContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public CustomerPresenterFactory(Provider<CustomerContract.Model> modelProvider, Provider<CustomerContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerPresenter get() {
    // No caching here: each call invokes all three providers and builds a new CustomerPresenter.
    return new CustomerPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static CustomerPresenterFactory create(Provider<CustomerContract.Model> modelProvider, Provider<CustomerContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Equivalent static form of the constructor, taking the same three providers.
    return new CustomerPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
