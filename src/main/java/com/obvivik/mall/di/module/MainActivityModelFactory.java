/*
 * Produces VersionCheckContract.Model values. get hands the stored module and provider to
 * provideWithRepository, which draws a VersionCheckModel and passes it to
 * proxyProvideWithRepository. There MainActivityModule.provideModel returns the model unchanged as
 * the contract type, and the result is null-checked. The Model a caller gets is therefore whatever
 * object the provider just supplied.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.VersionCheckContract;
import com.obvivik.mall.factory.VersionCheckModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VersionCheckContract.Model by passing a VersionCheckModel to
 * MainActivityModule.provideModel.
 */
public final class MainActivityModelFactory implements Factory<VersionCheckContract.Model> {
  /**
   * Fixed at construction; supplies the provideModel binding for every get.
   */
  private final MainActivityModule module;
  /**
   * Queried once per get; the factory never stores what this provider returns.
   */
  private final Provider<VersionCheckModel> repository;

  public MainActivityModelFactory(MainActivityModule module, Provider<VersionCheckModel> repository) {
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
  public static VersionCheckContract.Model provideWithRepository(MainActivityModule instance, Provider<VersionCheckModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  /**
   * Static entry point that builds the same factory the constructor would, around the given module
   * and provider.
   */
  public static MainActivityModelFactory create(MainActivityModule module, Provider<VersionCheckModel> repository) {
    return new MainActivityModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static VersionCheckContract.Model proxyProvideWithRepository(MainActivityModule instance, VersionCheckModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
