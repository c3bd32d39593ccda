/*
 * Provides SearchWithIdPresenter objects, whose injected constructor takes SearchListContract
 * parts; the providers are kept until get() asks each for its value.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.SearchListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SearchWithIdPresenter from the SearchListContract model and view and the context, each taken from its provider.
 */
public final class SearchWithIdPresenterFactory implements Factory<SearchWithIdPresenter> {
  /**
   * Set once in the constructor and never reassigned.
   */
  private final Provider<SearchListContract.Model> modelProvider;
  private final Provider<SearchListContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public SearchWithIdPresenterFactory(Provider<SearchListContract.Model> modelProvider, Provider<SearchListContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchWithIdPresenter get() {
    return new SearchWithIdPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SearchWithIdPresenterFactory create(Provider<SearchListContract.Model> modelProvider, Provider<SearchListContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new SearchWithIdPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
