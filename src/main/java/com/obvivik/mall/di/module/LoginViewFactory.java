/*
 * Wraps a LoginModule as a Factory for ForgetPasswordContract.View2. get goes through
 * provideSimple to proxyProvideSimple, which reads the module's view and rejects null. Because
 * LoginModule.provideView just returns its constructor argument, every get yields that same view
 * object.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ForgetPasswordContract.View2 from LoginModule.provideView.
 */
public final class LoginViewFactory implements Factory<ForgetPasswordContract.View2> {
  /**
   * Set once at construction; every get reads from it.
   */
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View2 get() {
    return provideSimple(module);
  }

  public static ForgetPasswordContract.View2 provideSimple(LoginModule instance) {
    return proxyProvideSimple(instance);
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static ForgetPasswordContract.View2 proxyProvideSimple(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
