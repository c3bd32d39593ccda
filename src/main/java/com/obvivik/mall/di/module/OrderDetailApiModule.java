package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.OrderDetailContract;
import com.obvivik.mall.factory.OrderDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderDetailContract.Model by passing a OrderDetailModel to ViewPresenterModule16.providePresenter.
 */
public final class OrderDetailApiModule implements Factory<OrderDetailContract.Model> {
  private final ViewPresenterModule16 module;
  private final Provider<OrderDetailModel> repository;

  public OrderDetailApiModule(ViewPresenterModule16 module, Provider<OrderDetailModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public OrderDetailContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailApiModule create(ViewPresenterModule16 module, Provider<OrderDetailModel> repository) {
    return new OrderDetailApiModule(module, repository);
  }
}
