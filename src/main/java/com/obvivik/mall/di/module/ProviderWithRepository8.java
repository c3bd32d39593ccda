package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.LoginContract;
import com.obvivik.mall.factory.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract.Model by passing a LoginModel to
 * ViewPresenterModule09.providePresenter.
 */
public final class ProviderWithRepository8 implements Factory<LoginContract.Model> {
  private final ViewPresenterModule09 module;
  private final Provider<LoginModel> repository;

  public ProviderWithRepository8(ViewPresenterModule09 module, Provider<LoginModel> repository) {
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
  public static LoginContract.Model provideWithRepository(ViewPresenterModule09 instance, Provider<LoginModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static ProviderWithRepository8 create(ViewPresenterModule09 module, Provider<LoginModel> repository) {
    return new ProviderWithRepository8(module, repository);
  }

  /**
   * If providePresenter returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static LoginContract.Model proxyProvideWithRepository(ViewPresenterModule09 instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
