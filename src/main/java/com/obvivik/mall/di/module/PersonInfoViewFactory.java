/*
 * get calls PersonInfoModule.provideView on every request and null-checks it. That method only
 * returns its constructor argument, so each call gives back the same CustomerContract.View2.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerContract.View2 from PersonInfoModule.provideView.
 */
public final class PersonInfoViewFactory implements Factory<CustomerContract.View2> {
  /**
   * Fixed at construction; the only state.
   */
  private final PersonInfoModule module;

  public PersonInfoViewFactory(PersonInfoModule module) {
    this.module = module;
  }

  @Override
  public CustomerContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonInfoViewFactory create(PersonInfoModule module) {
    return new PersonInfoViewFactory(module);
  }
}
