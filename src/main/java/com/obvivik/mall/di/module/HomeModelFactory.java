/*
 * Produces HomeContract.Model. get() delegates to provideWithRepository, which takes a HomeModel
 * from the provider and passes it to proxyProvideWithRepository. There, HomeModule.provideModel
 * returns it as the Model, and a null result throws. The static methods make the same path usable
 * from a Provider or a ready HomeModel.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.HomeContract;
import com.obvivik.mall.factory.HomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeContract.Model by passing a HomeModel to
 * HomeModule.provideModel.
 */
public final class HomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;
  /**
   * Pulled once per get(); the factory stores no HomeModel of its own.
   */
  private final Provider<HomeModel> repository;

  public HomeModelFactory(HomeModule module, Provider<HomeModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public HomeContract.Model get() {
    // Keeps instance and static callers on one route.
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. BaseHomeChildListFragmentComponent wraps that provider in
   * DoubleCheck, so there one HomeModel is reused.
   */
  public static HomeContract.Model provideWithRepository(HomeModule instance, Provider<HomeModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static HomeModelFactory create(HomeModule module, Provider<HomeModel> repository) {
    return new HomeModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static HomeContract.Model proxyProvideWithRepository(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
