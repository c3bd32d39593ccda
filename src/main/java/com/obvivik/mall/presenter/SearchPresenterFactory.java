/*
 * Supplies SearchPresenter objects whose model and view types come from ActionGoodsContract rather
 * than a contract of their own name; the providers are resolved only inside get().
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.ActionGoodsContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SearchPresenter from the ActionGoodsContract model and view and the context, each taken from its provider.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<ActionGoodsContract.Model> modelProvider;
  private final Provider<ActionGoodsContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public SearchPresenterFactory(Provider<ActionGoodsContract.Model> modelProvider, Provider<ActionGoodsContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new presenter per call, built from one request to each provider in model, view, context
   * order.
   */
  @Override
  public SearchPresenter get() {
    return new SearchPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Same result as the constructor; the factory caches nothing.
   */
  public static SearchPresenterFactory create(Provider<ActionGoodsContract.Model> modelProvider, Provider<ActionGoodsContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
