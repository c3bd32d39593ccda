/*
 * Lets the injector obtain MinePresenter objects lazily: the providers are stored at construction
 * and not touched until get() is called.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.MineContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a MinePresenter from the MineContract model and view and the context, each taken from its provider.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> modelProvider;
  private final Provider<MineContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public MinePresenterFactory(Provider<MineContract.Model> modelProvider, Provider<MineContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call returns a fresh presenter; whether the model, view and context are shared between
   * presenters depends only on what the providers hand back.
   */
  @Override
  public MinePresenter get() {
    return new MinePresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut for the constructor, with no caching.
   */
  public static MinePresenterFactory create(Provider<MineContract.Model> modelProvider, Provider<MineContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
