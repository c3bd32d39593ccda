/*
 * Makes RegisterPresenter objects available to the injector, resolving the model, view and context
 * only at the moment get() runs.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.RegisterContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a RegisterPresenter from the RegisterContract model and view and the context, each taken from its provider.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.Model> modelProvider;
  private final Provider<RegisterContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public RegisterPresenterFactory(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter each time, so no presenter is reused between calls; sharing of the
   * three parts is up to the providers.
   */
  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor; it holds no state of its own beyond the three providers.
   */
  public static RegisterPresenterFactory create(Provider<RegisterContract.Model> modelProvider, Provider<RegisterContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
