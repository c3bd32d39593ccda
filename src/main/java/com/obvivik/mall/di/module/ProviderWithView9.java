package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActionGoodsContract.View2 from ViewPresenterModule01.provideView.
 */
public final class ProviderWithView9 implements Factory<ActionGoodsContract.View2> {
  private final ViewPresenterModule01 module;

  public ProviderWithView9(ViewPresenterModule01 module) {
    this.module = module;
  }

  @Override
  public ActionGoodsContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderWithView9 create(ViewPresenterModule01 module) {
    return new ProviderWithView9(module);
  }
}
