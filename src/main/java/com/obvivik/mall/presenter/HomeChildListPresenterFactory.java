package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.HomeContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a HomePresenter from the HomeContract model and view and the context, each taken from its provider.
 */
public final class HomeChildListPresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;
  private final Provider<HomeContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public HomeChildListPresenterFactory(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static HomeChildListPresenterFactory create(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new HomeChildListPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
