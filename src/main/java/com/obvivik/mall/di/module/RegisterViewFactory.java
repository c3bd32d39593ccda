/*
 * get calls RegisterModule.provideView on each request and null-checks it. Since that method
 * returns the module's constructor argument, every call yields the same view.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegisterContract.View2 from RegisterModule.provideView.
 */
public final class RegisterViewFactory implements Factory<RegisterContract.View2> {
  /**
   * Set once in the constructor; read by every get.
   */
  private final RegisterModule module;

  public RegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterViewFactory create(RegisterModule module) {
    return new RegisterViewFactory(module);
  }
}
