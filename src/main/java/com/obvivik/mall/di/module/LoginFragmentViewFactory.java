/*
 * Turns a LoginFragmentModule into a Factory for LoginContract.View2. create wraps the module, and
 * get hands it to provideSimple. provideSimple forwards to proxyProvideSimple, which calls
 * provideView and null-checks what comes back, so every path ends in that one check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract.View2 from LoginFragmentModule.provideView.
 */
public final class LoginFragmentViewFactory implements Factory<LoginContract.View2> {
  /**
   * This is the only state, fixed at construction and read by every get call, so all views come
   * from this one module.
   */
  private final LoginFragmentModule module;

  public LoginFragmentViewFactory(LoginFragmentModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {
    return provideSimple(module);
  }

  public static LoginContract.View2 provideSimple(LoginFragmentModule instance) {
    return proxyProvideSimple(instance);
  }

  public static LoginFragmentViewFactory create(LoginFragmentModule module) {
    return new LoginFragmentViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static LoginContract.View2 proxyProvideSimple(LoginFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
