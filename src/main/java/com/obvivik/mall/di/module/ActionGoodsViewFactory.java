/*
 * Adapts ActionGoodsModule.provideView to the Provider interface so a Dagger graph can ask for
 * ActionGoodsContract.View2. Each get() asks the module again and checks the result for null.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActionGoodsContract.View2 from ActionGoodsModule.provideView.
 */
public final class ActionGoodsViewFactory implements Factory<ActionGoodsContract.View2> {
  private final ActionGoodsModule module;

  public ActionGoodsViewFactory(ActionGoodsModule module) {
    this.module = module;
  }

  @Override
  public ActionGoodsContract.View2 get() {
    // Fails fast with a NullPointerException if the module yields null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionGoodsViewFactory create(ActionGoodsModule module) {
    return new ActionGoodsViewFactory(module);
  }
}
