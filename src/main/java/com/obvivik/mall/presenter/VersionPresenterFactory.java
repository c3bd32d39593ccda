/*
 * Makes VersionPresenter objects from VersionCheckContract parts, a different contract from the
 * VersionContract used by TestVersionPresenter; providers are resolved only in get().
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.VersionCheckContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a VersionPresenter from the VersionCheckContract model and view and the context, each taken from its provider.
 */
public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  /**
   * Assigned once; the factory never swaps providers.
   */
  private final Provider<VersionCheckContract.Model> modelProvider;
  private final Provider<VersionCheckContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public VersionPresenterFactory(Provider<VersionCheckContract.Model> modelProvider, Provider<VersionCheckContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds another presenter, taking model, view and context from their providers in
   * that order.
   */
  @Override
  public VersionPresenter get() {
    return new VersionPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, with no stored instance.
   */
  public static VersionPresenterFactory create(Provider<VersionCheckContract.Model> modelProvider, Provider<VersionCheckContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new VersionPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
