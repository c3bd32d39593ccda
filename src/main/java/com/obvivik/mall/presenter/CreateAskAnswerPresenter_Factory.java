/*
 * Produces CreateAskAnswerPresenter objects from three providers, calling them only when get runs.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AskAnswerTypeContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CreateAskAnswerPresenter from the AskAnswerTypeContract model and view and the context, each taken from its provider.
 */
public final class CreateAskAnswerPresenter_Factory implements Factory<CreateAskAnswerPresenter> {
  /**
   * The providers are kept unread, so their values are taken per presenter rather than once for
   * the factory.
   */
  private final Provider<AskAnswerTypeContract.Model> modelProvider;
  private final Provider<AskAnswerTypeContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public CreateAskAnswerPresenter_Factory(Provider<AskAnswerTypeContract.Model> modelProvider, Provider<AskAnswerTypeContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateAskAnswerPresenter get() {
    // Reads model, view and context in that order and passes them straight to the presenter
    // constructor; a second call builds a second presenter.
    return new CreateAskAnswerPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static CreateAskAnswerPresenter_Factory create(Provider<AskAnswerTypeContract.Model> modelProvider, Provider<AskAnswerTypeContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static shortcut that forwards its three providers to the constructor.
    return new CreateAskAnswerPresenter_Factory(modelProvider, viewProvider, contextProvider);
  }
}
