package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.SearchContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SearchPresenter2 from the SearchContract model and view and the context, each taken from its provider.
 */
public final class SearchPresenter2Factory implements Factory<SearchPresenter2> {
  private final Provider<SearchContract.Model> modelProvider;
  private final Provider<SearchContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public SearchPresenter2Factory(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter2 get() {
    return new SearchPresenter2(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static SearchPresenter2Factory create(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new SearchPresenter2Factory(modelProvider, viewProvider, contextProvider);
  }
}
