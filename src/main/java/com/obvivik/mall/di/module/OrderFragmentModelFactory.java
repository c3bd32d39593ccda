/*
 * Maps a PayModel onto OrderListContract.Model. get draws a PayModel from the provider, and
 * OrderFragmentModule.provideModel returns that very object as the list contract's Model. The
 * result is then null-checked.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.OrderListContract;
import com.obvivik.mall.factory.PayModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderListContract.Model by passing a PayModel to OrderFragmentModule.provideModel.
 */
public final class OrderFragmentModelFactory implements Factory<OrderListContract.Model> {
  private final OrderFragmentModule module;
  private final Provider<PayModel> repository;

  public OrderFragmentModelFactory(OrderFragmentModule module, Provider<PayModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public OrderListContract.Model get() {
    // One provider call per get, so whether PayModel instances are shared depends entirely on the
    // provider passed to create.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderFragmentModelFactory create(OrderFragmentModule module, Provider<PayModel> repository) {
    return new OrderFragmentModelFactory(module, repository);
  }
}
