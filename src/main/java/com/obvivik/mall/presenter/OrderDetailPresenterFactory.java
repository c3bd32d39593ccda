/*
 * Hands out OrderDetailPresenter objects to the injector and defers every dependency lookup until
 * get(), so a presenter is wired only when asked for.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.OrderDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a OrderDetailPresenter from the OrderDetailContract model and view and the context, each taken from its provider.
 */
public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.Model> modelProvider;
  private final Provider<OrderDetailContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public OrderDetailPresenterFactory(Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept; each call constructs another presenter from whatever the model, view and
   * context providers return at that time.
   */
  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static factory method doing exactly what the constructor does, so callers need not use new.
   */
  public static OrderDetailPresenterFactory create(Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new OrderDetailPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
