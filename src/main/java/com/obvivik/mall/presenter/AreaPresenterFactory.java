/*
 * Dagger factory for AreaPresenter. It stores providers for the AreaContract model and view and
 * for the context, and reads each of them again on every get call. Every call builds a new
 * presenter.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AreaContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AreaPresenter from the AreaContract model and view and the context, each taken from its provider.
 */
public final class AreaPresenterFactory implements Factory<AreaPresenter> {
  private final Provider<AreaContract.Model> modelProvider;
  private final Provider<AreaContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public AreaPresenterFactory(Provider<AreaContract.Model> modelProvider, Provider<AreaContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AreaPresenter get() {
    // This factory keeps no instance; any scoping has to come from whoever wraps it.
    return new AreaPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static AreaPresenterFactory create(Provider<AreaContract.Model> modelProvider, Provider<AreaContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static shorthand for the constructor; no provider is read until get is called.
    return new AreaPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
