/*
 * Exposes AddressListModule.provideView as a Provider of AddressListContract.View2. Every get()
 * returns the view the module was built with, which the module holds fixed for its lifetime.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressListContract.View2 from AddressListModule.provideView.
 */
public final class AddressListViewFactory implements Factory<AddressListContract.View2> {
  private final AddressListModule module;

  public AddressListViewFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListContract.View2 get() {
    // A null here throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListViewFactory create(AddressListModule module) {
    return new AddressListViewFactory(module);
  }
}
