package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.LoginContract2;
import com.obvivik.mall.factory.LoginPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract2.Model by passing a LoginPresenter to
 * LoginFragmentModule.provideModel.
 */
public final class LoginFragmentModelFactory implements Factory<LoginContract2.Model> {
  private final LoginFragmentModule module;
  private final Provider<LoginPresenter> repository;

  public LoginFragmentModelFactory(LoginFragmentModule module, Provider<LoginPresenter> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public LoginContract2.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * LoginPresenter.
   */
  public static LoginContract2.Model provideWithRepository(LoginFragmentModule instance, Provider<LoginPresenter> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static LoginFragmentModelFactory create(LoginFragmentModule module, Provider<LoginPresenter> repository) {
    return new LoginFragmentModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static LoginContract2.Model proxyProvideWithRepository(LoginFragmentModule instance, LoginPresenter model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
