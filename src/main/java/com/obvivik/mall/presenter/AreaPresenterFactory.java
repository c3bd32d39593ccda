package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AddressContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AreaPresenter from the AddressContract model and view and the context, each taken from its provider.
 */
public final class AreaPresenterFactory implements Factory<AreaPresenter> {
  private final Provider<AddressContract.Model> modelProvider;
  private final Provider<AddressContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public AreaPresenterFactory(Provider<AddressContract.Model> modelProvider, Provider<AddressContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AreaPresenter get() {
    return new AreaPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static AreaPresenterFactory create(Provider<AddressContract.Model> modelProvider, Provider<AddressContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new AreaPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
