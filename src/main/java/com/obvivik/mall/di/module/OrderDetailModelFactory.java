/*
 * get draws one OrderDetailModel from the provider and passes it to
 * OrderDetailModule.provideModel. That method returns the same object typed as
 * OrderDetailContract.Model, and the result is null-checked before it is returned.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.OrderDetailContract;
import com.obvivik.mall.factory.OrderDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderDetailContract.Model by passing a OrderDetailModel to OrderDetailModule.provideModel.
 */
public final class OrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  /**
   * Held for the life of the factory and used by every get.
   */
  private final OrderDetailModule module;
  private final Provider<OrderDetailModel> repository;

  public OrderDetailModelFactory(OrderDetailModule module, Provider<OrderDetailModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public OrderDetailContract.Model get() {
    // The provider is asked again on every call; a null result from provideModel throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModelFactory create(OrderDetailModule module, Provider<OrderDetailModel> repository) {
    return new OrderDetailModelFactory(module, repository);
  }
}
