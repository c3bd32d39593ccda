package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AddressContract2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AddressListPresenter from the AddressContract2 model and view and the context, each taken from its provider.
 */
public final class AddressPresenterFactory implements Factory<AddressListPresenter> {
  private final Provider<AddressContract2.Model> modelProvider;
  private final Provider<AddressContract2.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public AddressPresenterFactory(Provider<AddressContract2.Model> modelProvider, Provider<AddressContract2.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressListPresenter get() {
    return new AddressListPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static AddressPresenterFactory create(Provider<AddressContract2.Model> modelProvider, Provider<AddressContract2.View2> viewProvider, Provider<Context> contextProvider) {
    return new AddressPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
