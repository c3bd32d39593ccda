/*
 * Dagger factory for ActionDonePresenter. It holds three providers, one each for the model, the
 * view and the context. Every get call reads all three again, in that order, and builds a new
 * presenter. create is a static shorthand for the constructor.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.ActionDoneContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ActionDonePresenter from the ActionDoneContract model and view and the context, each taken from its provider.
 */
public final class ActionDonePresenterFactory implements Factory<ActionDonePresenter> {
  private final Provider<ActionDoneContract.Model> modelProvider;
  private final Provider<ActionDoneContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public ActionDonePresenterFactory(Provider<ActionDoneContract.Model> modelProvider, Provider<ActionDoneContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActionDonePresenter get() {
    // This factory caches nothing, so any single-instance behaviour for the activity scope must
    // come from whoever wraps it.
    return new ActionDonePresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers without reading them, so their values are not fetched until get is
   * called.
   */
  public static ActionDonePresenterFactory create(Provider<ActionDoneContract.Model> modelProvider, Provider<ActionDoneContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new ActionDonePresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
