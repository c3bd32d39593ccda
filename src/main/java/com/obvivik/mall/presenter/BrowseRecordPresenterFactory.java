/*
 * Dagger factory for BrowseRecordPresenter. It holds providers for the model, the view and the
 * context, and reads all three again on every get call. Every call therefore returns a new
 * presenter; create is a static shorthand for the constructor.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.BrowseRecordContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a BrowseRecordPresenter from the BrowseRecordContract model and view and the context, each taken from its provider.
 */
public final class BrowseRecordPresenterFactory implements Factory<BrowseRecordPresenter> {
  private final Provider<BrowseRecordContract.Model> modelProvider;
  private final Provider<BrowseRecordContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public BrowseRecordPresenterFactory(Provider<BrowseRecordContract.Model> modelProvider, Provider<BrowseRecordContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowseRecordPresenter get() {
    // Provider values, null included, are handed to the constructor in model, view, context order.
    return new BrowseRecordPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static BrowseRecordPresenterFactory create(Provider<BrowseRecordContract.Model> modelProvider, Provider<BrowseRecordContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Only stores the providers, so none of them is read until get is called.
    return new BrowseRecordPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
