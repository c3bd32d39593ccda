/*
 * Creates OrderListPresenter objects for the injector; the factory only stores the providers and
 * waits for get() before resolving any of them.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.OrderListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a OrderListPresenter from the OrderListContract model and view and the context, each taken from its provider.
 */
public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  /**
   * Final fields keep the providers fixed for the factory's lifetime.
   */
  private final Provider<OrderListContract.Model> modelProvider;
  private final Provider<OrderListContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public OrderListPresenterFactory(Provider<OrderListContract.Model> modelProvider, Provider<OrderListContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call yields a separate presenter, built from one fresh request to each provider, in
   * model, view, context order.
   */
  @Override
  public OrderListPresenter get() {
    return new OrderListPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static creation helper with the same effect as the constructor.
   */
  public static OrderListPresenterFactory create(Provider<OrderListContract.Model> modelProvider, Provider<OrderListContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new OrderListPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
