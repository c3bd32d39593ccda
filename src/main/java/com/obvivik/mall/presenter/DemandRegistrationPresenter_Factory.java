/*
 * Supplies DemandRegistrationPresenter instances, reading its model, view and context providers
 * only when one is requested.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.SimpleActionContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a DemandRegistrationPresenter from the SimpleActionContract model and view and the context, each taken from its provider.
 */
public final class DemandRegistrationPresenter_Factory implements Factory<DemandRegistrationPresenter> {
  /**
   * The fields keep the providers, not resolved values; the constructor never calls them.
   */
  private final Provider<SimpleActionContract.Model> modelProvider;
  private final Provider<SimpleActionContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public DemandRegistrationPresenter_Factory(Provider<SimpleActionContract.Model> modelProvider, Provider<SimpleActionContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DemandRegistrationPresenter get() {
    // Builds a new presenter per call, taking model, view and context from the providers in the
    // order the presenter's constructor expects.
    return new DemandRegistrationPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static DemandRegistrationPresenter_Factory create(Provider<SimpleActionContract.Model> modelProvider, Provider<SimpleActionContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static creation path that forwards the three providers to the constructor unchanged.
    return new DemandRegistrationPresenter_Factory(modelProvider, viewProvider, contextProvider);
  }
}
