package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActionGoodsContract.View2 from ActionGoodsModule.provideView.
 */
public final class ProviderWithView9 implements Factory<ActionGoodsContract.View2> {
  private final ActionGoodsModule module;

  public ProviderWithView9(ActionGoodsModule module) {
    this.module = module;
  }

  @Override
  public ActionGoodsContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderWithView9 create(ActionGoodsModule module) {
    return new ProviderWithView9(module);
  }
}
