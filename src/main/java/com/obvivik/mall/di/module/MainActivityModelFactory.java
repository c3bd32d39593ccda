package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionContract2;
import com.obvivik.mall.factory.VersionPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VersionContract2.Model by passing a VersionPresenter to
 * MainActivityModule.provideModel.
 */
public final class MainActivityModelFactory implements Factory<VersionContract2.Model> {
  private final MainActivityModule module;
  private final Provider<VersionPresenter> repository;

  public MainActivityModelFactory(MainActivityModule module, Provider<VersionPresenter> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public VersionContract2.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * VersionPresenter.
   */
  public static VersionContract2.Model provideWithRepository(MainActivityModule instance, Provider<VersionPresenter> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static MainActivityModelFactory create(MainActivityModule module, Provider<VersionPresenter> repository) {
    return new MainActivityModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static VersionContract2.Model proxyProvideWithRepository(MainActivityModule instance, VersionPresenter model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
