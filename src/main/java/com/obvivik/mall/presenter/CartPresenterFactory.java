/*
 * Dagger factory for CartPresenter. It stores providers for the CartContract model and view and
 * for the context, and reads each of them again on every get call. Every call builds a new
 * presenter.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.CartContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CartPresenter from the CartContract model and view and the context, each taken from its provider.
 */
public final class CartPresenterFactory implements Factory<CartPresenter> {
  private final Provider<CartContract.Model> modelProvider;
  private final Provider<CartContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public CartPresenterFactory(Provider<CartContract.Model> modelProvider, Provider<CartContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartPresenter get() {
    // This factory keeps no instance, so any scoping must come from whoever wraps it.
    return new CartPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static CartPresenterFactory create(Provider<CartContract.Model> modelProvider, Provider<CartContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static shorthand for the constructor; no provider is read until get is called.
    return new CartPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
