/*
 * Dagger factory for AddressListPresenter. It keeps providers for the model, the view and the
 * context, and reads all three again on every get call. Each call therefore yields a separate
 * presenter; create is a static shorthand for the constructor.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AddressListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AddressListPresenter from the AddressListContract model and view and the context, each taken from its provider.
 */
public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
  private final Provider<AddressListContract.Model> modelProvider;
  private final Provider<AddressListContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public AddressListPresenterFactory(Provider<AddressListContract.Model> modelProvider, Provider<AddressListContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Each value from a provider, null included, is passed straight to the constructor in model,
    // view, context order.
    return new AddressListPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static AddressListPresenterFactory create(Provider<AddressListContract.Model> modelProvider, Provider<AddressListContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Only stores the providers; none of them is read until get is called.
    return new AddressListPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
