/*
 * get calls OrderFragmentModule.provideView on each request and null-checks it. The module simply
 * returns its constructor argument, so every call yields the same OrderListContract.View2.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderListContract.View2 from OrderFragmentModule.provideView.
 */
public final class OrderFragmentViewFactory implements Factory<OrderListContract.View2> {
  /**
   * Fixed at construction; the factory keeps no other state.
   */
  private final OrderFragmentModule module;

  public OrderFragmentViewFactory(OrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderFragmentViewFactory create(OrderFragmentModule module) {
    return new OrderFragmentViewFactory(module);
  }
}
