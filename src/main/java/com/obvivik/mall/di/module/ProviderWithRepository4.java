package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ForgetPasswordContract;
import com.obvivik.mall.factory.ForgetPasswordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ForgetPasswordContract.Model by passing a ForgetPasswordModel to ViewPresenterModule05.providePresenter.
 */
public final class ProviderWithRepository4 implements Factory<ForgetPasswordContract.Model> {
  private final ViewPresenterModule05 module;
  private final Provider<ForgetPasswordModel> repository;

  public ProviderWithRepository4(ViewPresenterModule05 module, Provider<ForgetPasswordModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * ForgetPasswordModel.
   */
  public static ForgetPasswordContract.Model provideWithRepository(ViewPresenterModule05 instance, Provider<ForgetPasswordModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static ProviderWithRepository4 create(ViewPresenterModule05 module, Provider<ForgetPasswordModel> repository) {
    return new ProviderWithRepository4(module, repository);
  }

  /**
   * If providePresenter returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static ForgetPasswordContract.Model proxyProvideWithRepository(ViewPresenterModule05 instance, ForgetPasswordModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
