/*
 * Dagger factory for AskAnswerPresenter. It keeps providers for the AskAnswerContract model and
 * view and for the context. It reads them again in each get call, so every call returns a newly
 * built presenter; create only wraps the constructor.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AskAnswerContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerPresenter from the AskAnswerContract model and view and the context, each taken from its provider.
 */
public final class AskAnswerPresenterFactory implements Factory<AskAnswerPresenter> {
  private final Provider<AskAnswerContract.Model> modelProvider;
  private final Provider<AskAnswerContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public AskAnswerPresenterFactory(Provider<AskAnswerContract.Model> modelProvider, Provider<AskAnswerContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AskAnswerPresenter get() {
    // This factory caches nothing, so any single instance per scope must come from whoever holds
    // it.
    return new AskAnswerPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static AskAnswerPresenterFactory create(Provider<AskAnswerContract.Model> modelProvider, Provider<AskAnswerContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Stores the providers without reading them; their values are fetched only in get.
    return new AskAnswerPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
