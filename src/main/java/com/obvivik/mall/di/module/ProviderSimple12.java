package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressListContract.View2 from ViewPresenterModule12.provideView.
 */
public final class ProviderSimple12 implements Factory<AddressListContract.View2> {
  private final ViewPresenterModule12 module;

  public ProviderSimple12(ViewPresenterModule12 module) {
    this.module = module;
  }

  @Override
  public AddressListContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderSimple12 create(ViewPresenterModule12 module) {
    return new ProviderSimple12(module);
  }
}
