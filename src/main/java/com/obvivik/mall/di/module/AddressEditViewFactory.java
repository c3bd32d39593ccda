/*
 * Hands AddressEditContract.View2 to a Dagger graph by reading it from
 * AddressEditModule.provideView. get() goes through provideSimple and then proxyProvideSimple, so
 * all three entry points end in the same null check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AddressEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressEditContract.View2 from AddressEditModule.provideView.
 */
public final class AddressEditViewFactory implements Factory<AddressEditContract.View2> {
  private final AddressEditModule module;

  public AddressEditViewFactory(AddressEditModule module) {
    this.module = module;
  }

  @Override
  public AddressEditContract.View2 get() {
    // Routes through the static chain, so a change to the check in proxyProvideSimple covers both
    // instance and static use.
    return provideSimple(module);
  }

  public static AddressEditContract.View2 provideSimple(AddressEditModule instance) {
    return proxyProvideSimple(instance);
  }

  public static AddressEditViewFactory create(AddressEditModule module) {
    return new AddressEditViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static AddressEditContract.View2 proxyProvideSimple(AddressEditModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
