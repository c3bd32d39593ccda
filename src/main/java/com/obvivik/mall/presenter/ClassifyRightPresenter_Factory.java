/*
 * Hands out ClassifyRightPresenter instances, keeping three providers and reading them only when a
 * presenter is requested.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.ClassifyRightContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ClassifyRightPresenter from the ClassifyRightContract model and view and the context, each taken from its provider.
 */
public final class ClassifyRightPresenter_Factory implements Factory<ClassifyRightPresenter> {
  /**
   * Providers are stored instead of their values, so nothing is resolved while the factory itself
   * is built.
   */
  private final Provider<ClassifyRightContract.Model> modelProvider;
  private final Provider<ClassifyRightContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public ClassifyRightPresenter_Factory(Provider<ClassifyRightContract.Model> modelProvider, Provider<ClassifyRightContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassifyRightPresenter get() {
    // Every call reads all three providers again and constructs a new presenter with model, view
    // and context in that order; no instance is cached here.
    return new ClassifyRightPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ClassifyRightPresenter_Factory create(Provider<ClassifyRightContract.Model> modelProvider, Provider<ClassifyRightContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new ClassifyRightPresenter_Factory(modelProvider, viewProvider, contextProvider);
  }
}
