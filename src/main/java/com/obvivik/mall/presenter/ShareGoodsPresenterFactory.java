/*
 * Supplies ShareGoodsPresenter objects whose model and view types come from GoodsSpecContract;
 * nothing is resolved until get() runs.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.GoodsSpecContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a ShareGoodsPresenter from the GoodsSpecContract model and view and the context, each taken from its provider.
 */
public final class ShareGoodsPresenterFactory implements Factory<ShareGoodsPresenter> {
  private final Provider<GoodsSpecContract.Model> modelProvider;
  private final Provider<GoodsSpecContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public ShareGoodsPresenterFactory(Provider<GoodsSpecContract.Model> modelProvider, Provider<GoodsSpecContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Constructs a fresh presenter on every call from one value per provider, taken in model, view,
   * context order, which matches the presenter constructor.
   */
  @Override
  public ShareGoodsPresenter get() {
    return new ShareGoodsPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor; two calls give two independent factories.
   */
  public static ShareGoodsPresenterFactory create(Provider<GoodsSpecContract.Model> modelProvider, Provider<GoodsSpecContract.View2> viewProvider, Provider<Context> contextProvider) {
    return new ShareGoodsPresenterFactory(modelProvider, viewProvider, contextProvider);
  }
}
