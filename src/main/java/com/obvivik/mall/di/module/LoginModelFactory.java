package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.LoginContract;
import com.obvivik.mall.factory.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract.Model by passing a LoginModel to LoginModule.provideModel.
 */
public final class LoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;
  private final Provider<LoginModel> repository;

  public LoginModelFactory(LoginModule module, Provider<LoginModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public LoginContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * LoginModel.
   */
  public static LoginContract.Model provideWithRepository(LoginModule instance, Provider<LoginModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static LoginModelFactory create(LoginModule module, Provider<LoginModel> repository) {
    return new LoginModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static LoginContract.Model proxyProvideWithRepository(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
