/*
 * Produces TestVersionPresenter objects from VersionContract parts, storing the three providers
 * and resolving them only when get() is invoked.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.VersionContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a TestVersionPresenter from the VersionContract model and view and the context, each taken from its provider.
 */
public final class TestVersionPresenterFactory implements Factory<TestVersionPresenter> {
  /**
   * Final and assigned once, so the same providers serve every get().
   */
  private final Provider<VersionContract.Model> modelProvider;
  private final Provider<VersionContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public TestVersionPresenterFactory(Provider<VersionContract.Model> modelProvider, Provider<VersionContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new presenter each call, each built from one fresh request to the model, view and
   * context providers.
   */
  @Override
  public TestVersionPresenter get() {
    return new TestVersionPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static form of the constructor, caching nothing.
   */
  public static TestVersionPresenterFactory create(Provider<VersionContract.Model> modelProvider, Provider<VersionContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new TestVersionPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
