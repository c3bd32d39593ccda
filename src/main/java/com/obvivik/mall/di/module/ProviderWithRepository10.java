package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionCheckContract;
import com.obvivik.mall.factory.VersionCheckModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VersionCheckContract.Model by passing a VersionCheckModel to
 * ViewPresenterModule10.providePresenter.
 */
public final class ProviderWithRepository10 implements Factory<VersionCheckContract.Model> {
  private final ViewPresenterModule10 module;
  private final Provider<VersionCheckModel> repository;

  public ProviderWithRepository10(ViewPresenterModule10 module, Provider<VersionCheckModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public VersionCheckContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * VersionCheckModel.
   */
  public static VersionCheckContract.Model provideWithRepository(ViewPresenterModule10 instance, Provider<VersionCheckModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static ProviderWithRepository10 create(ViewPresenterModule10 module, Provider<VersionCheckModel> repository) {
    return new ProviderWithRepository10(module, repository);
  }

  /**
   * If providePresenter returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static VersionCheckContract.Model proxyProvideWithRepository(ViewPresenterModule10 instance, VersionCheckModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
