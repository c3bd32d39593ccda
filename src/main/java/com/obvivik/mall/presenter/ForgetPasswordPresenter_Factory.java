/*
 * Supplies ForgetPasswordPresenter instances, reading its three providers only when a presenter is
 * asked for.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.ForgetPasswordContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ForgetPasswordPresenter from the ForgetPasswordContract model and view and the context, each taken from its provider.
 */
public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  /**
   * Providers are kept as they are, and the constructor never calls them.
   */
  private final Provider<ForgetPasswordContract.Model> modelProvider;
  private final Provider<ForgetPasswordContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public ForgetPasswordPresenter_Factory(Provider<ForgetPasswordContract.Model> modelProvider, Provider<ForgetPasswordContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Each call takes fresh values from the model, view and context providers, in that order, and
    // builds a new presenter; nothing is cached.
    return new ForgetPasswordPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<ForgetPasswordContract.Model> modelProvider, Provider<ForgetPasswordContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static path to the same factory as the constructor.
    return new ForgetPasswordPresenter_Factory(modelProvider, viewProvider, contextProvider);
  }
}
