/*
 * Dagger factory for AskAnswerDetailPresenter. It holds three providers, one each for the model,
 * the view and the context, and reads all three on every get call. Each call therefore returns a
 * newly built presenter; create is a static shorthand for the constructor.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AskAnswerDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a AskAnswerDetailPresenter from the AskAnswerDetailContract model and view and the context, each taken from its provider.
 */
public final class AskAnswerDetailPresenterFactory implements Factory<AskAnswerDetailPresenter> {
  private final Provider<AskAnswerDetailContract.Model> modelProvider;
  private final Provider<AskAnswerDetailContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public AskAnswerDetailPresenterFactory(Provider<AskAnswerDetailContract.Model> modelProvider, Provider<AskAnswerDetailContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AskAnswerDetailPresenter get() {
    // The provider values, null included, go straight to the constructor in model, view, context
    // order.
    return new AskAnswerDetailPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static AskAnswerDetailPresenterFactory create(Provider<AskAnswerDetailContract.Model> modelProvider, Provider<AskAnswerDetailContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Only stores the providers, so reading them is put off until the first get call.
    return new AskAnswerDetailPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
