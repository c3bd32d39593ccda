/*
 * Hands out HomeRecommendPresenter instances built from three stored providers that are read
 * lazily.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.HomeRecommendContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a HomeRecommendPresenter from the HomeRecommendContract model and view and the context, each taken from its provider.
 */
public final class HomeRecommendPresenterFactory implements Factory<HomeRecommendPresenter> {
  /**
   * The constructor only stores these; they are first called in get.
   */
  private final Provider<HomeRecommendContract.Model> modelProvider;
  private final Provider<HomeRecommendContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public HomeRecommendPresenterFactory(Provider<HomeRecommendContract.Model> modelProvider, Provider<HomeRecommendContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeRecommendPresenter get() {
    // Each call reads model, view and context from their providers in that order and constructs a
    // new HomeRecommendPresenter, so two calls give two presenters.
    return new HomeRecommendPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static HomeRecommendPresenterFactory create(Provider<HomeRecommendContract.Model> modelProvider, Provider<HomeRecommendContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static creation method that forwards its arguments to the constructor.
    return new HomeRecommendPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
