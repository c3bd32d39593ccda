/*
 * Supplies LoginPresenter instances to the injector: a caller holds the factory and calls get()
 * whenever it needs a presenter, and the factory pulls its three inputs only at that moment.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.LoginContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a LoginPresenter from the LoginContract model and view and the context, each taken from its provider.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;
  private final Provider<LoginContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter on every call; the providers are asked in constructor order, model then
   * view then context.
   */
  @Override
  public LoginPresenter get() {
    return new LoginPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Same effect as the constructor; nothing is cached.
   */
  public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
