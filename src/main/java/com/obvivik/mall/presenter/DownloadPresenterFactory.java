/*
 * Creates DownloadPresenter instances on demand from three providers that it stores and reads
 * lazily.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.DownloadContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a DownloadPresenter from the DownloadContract model and view and the context, each taken from its provider.
 */
public final class DownloadPresenterFactory implements Factory<DownloadPresenter> {
  /**
   * Held as providers, so nothing is fetched until get runs.
   */
  private final Provider<DownloadContract.Model> modelProvider;
  private final Provider<DownloadContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public DownloadPresenterFactory(Provider<DownloadContract.Model> modelProvider, Provider<DownloadContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Each call asks every provider once and constructs a separate DownloadPresenter, passing
    // model, view, context in that order; the factory keeps no instance.
    return new DownloadPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static DownloadPresenterFactory create(Provider<DownloadContract.Model> modelProvider, Provider<DownloadContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static alternative to the constructor with the same arguments.
    return new DownloadPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
