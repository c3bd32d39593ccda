package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.VersionContract2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a VersionPresenter from the VersionContract2 model and view and the context, each taken from its provider.
 */
public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  private final Provider<VersionContract2.Model> modelProvider;
  private final Provider<VersionContract2.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public VersionPresenterFactory(Provider<VersionContract2.Model> modelProvider, Provider<VersionContract2.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionPresenter get() {
    return new VersionPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static VersionPresenterFactory create(Provider<VersionContract2.Model> modelProvider, Provider<VersionContract2.View2> viewProvider, Provider<Context> contextProvider) {
    return new VersionPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
