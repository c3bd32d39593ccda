/*
 * Produces MyCollectPresenter objects on request: the three providers are held unchanged, and a
 * presenter exists only after get() is called.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.MyCollectContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a MyCollectPresenter from the MyCollectContract model and view and the context, each taken from its provider.
 */
public final class MyCollectPresenterFactory implements Factory<MyCollectPresenter> {
  /**
   * The fields are final and set once, so one factory always draws from the same three providers.
   */
  private final Provider<MyCollectContract.Model> modelProvider;
  private final Provider<MyCollectContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public MyCollectPresenterFactory(Provider<MyCollectContract.Model> modelProvider, Provider<MyCollectContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new presenter per call; model, view and context are fetched in that order, matching the
   * presenter constructor's parameters.
   */
  @Override
  public MyCollectPresenter get() {
    return new MyCollectPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static MyCollectPresenterFactory create(Provider<MyCollectContract.Model> modelProvider, Provider<MyCollectContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new MyCollectPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
