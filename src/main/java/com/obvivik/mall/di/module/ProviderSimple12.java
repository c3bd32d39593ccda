package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressContract2.View2 from AddressListModule.provideView.
 */
public final class ProviderSimple12 implements Factory<AddressContract2.View2> {
  private final AddressListModule module;

  public ProviderSimple12(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressContract2.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderSimple12 create(AddressListModule module) {
    return new ProviderSimple12(module);
  }
}
