package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.HomeContract;
import com.obvivik.mall.factory.HomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeContract.Model by passing a HomeModel to
 * ViewPresenterModule08.providePresenter.
 */
public final class ProviderWithRepository7 implements Factory<HomeContract.Model> {
  private final ViewPresenterModule08 module;
  private final Provider<HomeModel> repository;

  public ProviderWithRepository7(ViewPresenterModule08 module, Provider<HomeModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public HomeContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. BaseHomeChildListFragmentComponent wraps that provider in
   * DoubleCheck, so there one HomeModel is reused.
   */
  public static HomeContract.Model provideWithRepository(ViewPresenterModule08 instance, Provider<HomeModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static ProviderWithRepository7 create(ViewPresenterModule08 module, Provider<HomeModel> repository) {
    return new ProviderWithRepository7(module, repository);
  }

  /**
   * If providePresenter returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static HomeContract.Model proxyProvideWithRepository(ViewPresenterModule08 instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
