/*
 * Produces LoginContract.Model. get() delegates to provideWithRepository, which draws a LoginModel
 * from the provider and hands it to proxyProvideWithRepository. There,
 * LoginFragmentModule.provideModel returns that model as the contract type, and a null result
 * throws. The static methods allow this path with either a Provider or a ready LoginModel, without
 * a factory instance.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.LoginContract;
import com.obvivik.mall.factory.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract.Model by passing a LoginModel to
 * LoginFragmentModule.provideModel.
 */
public final class LoginFragmentModelFactory implements Factory<LoginContract.Model> {
  private final LoginFragmentModule module;
  /**
   * Supplies the LoginModel argument; the factory keeps no model of its own.
   */
  private final Provider<LoginModel> repository;

  public LoginFragmentModelFactory(LoginFragmentModule module, Provider<LoginModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public LoginContract.Model get() {
    // Same route as the static entry point, so changes there apply here too.
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * LoginModel.
   */
  public static LoginContract.Model provideWithRepository(LoginFragmentModule instance, Provider<LoginModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static LoginFragmentModelFactory create(LoginFragmentModule module, Provider<LoginModel> repository) {
    return new LoginFragmentModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static LoginContract.Model proxyProvideWithRepository(LoginFragmentModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
