/*
 * get calls OrderDetailModule.provideView each time and null-checks it. Because that method
 * returns the module's constructor argument, every call hands back one and the same view.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderDetailContract.View2 from OrderDetailModule.provideView.
 */
public final class OrderDetailViewFactory implements Factory<OrderDetailContract.View2> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final OrderDetailModule module;

  public OrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailViewFactory(module);
  }
}
