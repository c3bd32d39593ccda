/*
 * Dagger factory for ClassifyLeftPresenter. It holds three providers, for the model, the view and
 * the context, and reads all three again on every get call. Each call therefore returns a new
 * presenter; create is a static shorthand for the constructor.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.ClassifyLeftContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ClassifyLeftPresenter from the ClassifyLeftContract model and view and the context, each taken from its provider.
 */
public final class ClassifyLeftPresenterFactory implements Factory<ClassifyLeftPresenter> {
  private final Provider<ClassifyLeftContract.Model> modelProvider;
  private final Provider<ClassifyLeftContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public ClassifyLeftPresenterFactory(Provider<ClassifyLeftContract.Model> modelProvider, Provider<ClassifyLeftContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassifyLeftPresenter get() {
    // Provider values, null included, go straight to the constructor in model, view, context
    // order.
    return new ClassifyLeftPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static ClassifyLeftPresenterFactory create(Provider<ClassifyLeftContract.Model> modelProvider, Provider<ClassifyLeftContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Only stores the providers, so none of them is read until get is called.
    return new ClassifyLeftPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
