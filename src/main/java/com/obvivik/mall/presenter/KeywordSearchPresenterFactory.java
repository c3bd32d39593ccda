/*
 * Supplies KeywordSearchPresenter instances from a SearchContract model, view and context
 * provider, read only when requested.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.SearchContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a KeywordSearchPresenter from the SearchContract model and view and the context, each taken from its provider.
 */
public final class KeywordSearchPresenterFactory implements Factory<KeywordSearchPresenter> {
  /**
   * Held unresolved; the constructor never calls them.
   */
  private final Provider<SearchContract.Model> modelProvider;
  private final Provider<SearchContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public KeywordSearchPresenterFactory(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeywordSearchPresenter get() {
    // Each call reads all three providers again and builds a new KeywordSearchPresenter in model,
    // view, context order; nothing is cached.
    return new KeywordSearchPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static KeywordSearchPresenterFactory create(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static equivalent of the constructor.
    return new KeywordSearchPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
