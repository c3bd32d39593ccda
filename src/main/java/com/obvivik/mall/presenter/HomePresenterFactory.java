/*
 * Supplies HomePresenter instances, reading the model, view and context providers only when get
 * runs.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.HomeContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a HomePresenter from the HomeContract model and view and the context, each taken from its provider.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Kept as providers, so values are fetched per presenter, not once for the factory.
   */
  private final Provider<HomeContract.Model> modelProvider;
  private final Provider<HomeContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public HomePresenterFactory(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    // Every call builds a new HomePresenter from fresh provider reads; the factory holds no
    // instance.
    return new HomePresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static HomePresenterFactory create(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static equivalent of the constructor.
    return new HomePresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
