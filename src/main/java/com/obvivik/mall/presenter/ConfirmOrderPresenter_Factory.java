/*
 * Hands out ConfirmOrderPresenter instances from three stored providers, which are read only when
 * get is called.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.ConfirmOrderContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ConfirmOrderPresenter from the ConfirmOrderContract model and view and the context, each taken from its provider.
 */
public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  /**
   * The fields hold the providers themselves, so what they supply is fetched late, at each get.
   */
  private final Provider<ConfirmOrderContract.Model> modelProvider;
  private final Provider<ConfirmOrderContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public ConfirmOrderPresenter_Factory(Provider<ConfirmOrderContract.Model> modelProvider, Provider<ConfirmOrderContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // Builds a fresh presenter on every call from new provider reads, in the constructor's model,
    // view, context order; any sharing comes from the providers, not from here.
    return new ConfirmOrderPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static ConfirmOrderPresenter_Factory create(Provider<ConfirmOrderContract.Model> modelProvider, Provider<ConfirmOrderContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Same result as the public constructor, offered as a static call.
    return new ConfirmOrderPresenter_Factory(modelProvider, viewProvider, contextProvider);
  }
}
