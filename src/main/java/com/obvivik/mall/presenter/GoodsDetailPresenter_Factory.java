/*
 * Produces GoodsDetailPresenter instances from three providers that are called only inside get.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.GoodsDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a GoodsDetailPresenter from the GoodsDetailContract model and view and the context, each taken from its provider.
 */
public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  /**
   * Stored unresolved, so building the factory fetches nothing.
   */
  private final Provider<GoodsDetailContract.Model> modelProvider;
  private final Provider<GoodsDetailContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public GoodsDetailPresenter_Factory(Provider<GoodsDetailContract.Model> modelProvider, Provider<GoodsDetailContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    // Builds a separate GoodsDetailPresenter per call, from model, view and context read from the
    // providers in that order at call time.
    return new GoodsDetailPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static GoodsDetailPresenter_Factory create(Provider<GoodsDetailContract.Model> modelProvider, Provider<GoodsDetailContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static form of the constructor that forwards the three providers unchanged.
    return new GoodsDetailPresenter_Factory(modelProvider, viewProvider, contextProvider);
  }
}
