package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderListContract.View2 from ViewPresenterModule17.provideView.
 */
public final class OrderFragmentLocalModule implements Factory<OrderListContract.View2> {
  private final ViewPresenterModule17 module;

  public OrderFragmentLocalModule(ViewPresenterModule17 module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderFragmentLocalModule create(ViewPresenterModule17 module) {
    return new OrderFragmentLocalModule(module);
  }
}
