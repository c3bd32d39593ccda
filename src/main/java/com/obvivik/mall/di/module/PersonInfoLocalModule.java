package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerContract.View2 from ViewPresenterModule19.provideView.
 */
public final class PersonInfoLocalModule implements Factory<CustomerContract.View2> {
  private final ViewPresenterModule19 module;

  public PersonInfoLocalModule(ViewPresenterModule19 module) {
    this.module = module;
  }

  @Override
  public CustomerContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoLocalModule create(ViewPresenterModule19 module) {
    return new PersonInfoLocalModule(module);
  }
}
