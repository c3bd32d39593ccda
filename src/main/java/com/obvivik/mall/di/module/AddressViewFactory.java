/*
 * Supplies AreaContract.View2 from AddressModule.provideView, calling it anew on each get and
 * caching nothing.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AreaContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressViewFactory implements Factory<AreaContract.View2> {
  private final AddressModule module;

  public AddressViewFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public AreaContract.View2 get() {
    return provide(module);
  }

  public static AreaContract.View2 provide(AddressModule module) {
    return provideChecked(module);
  }

  /**
   * Works the same as the constructor and performs no check on module.
   */
  public static AddressViewFactory create(AddressModule module) {
    return new AddressViewFactory(module);
  }

  public static AreaContract.View2 provideChecked(AddressModule module) {
    // checkNotNull throws NullPointerException with this message on null, and otherwise passes the
    // view through unchanged.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
