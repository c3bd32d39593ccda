package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderDetailContract.View2 from ViewPresenterModule16.provideView.
 */
public final class OrderDetailLocalModule implements Factory<OrderDetailContract.View2> {
  private final ViewPresenterModule16 module;

  public OrderDetailLocalModule(ViewPresenterModule16 module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailLocalModule create(ViewPresenterModule16 module) {
    return new OrderDetailLocalModule(module);
  }
}
