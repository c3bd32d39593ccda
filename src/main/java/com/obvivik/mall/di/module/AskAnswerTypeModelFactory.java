/*
 * Produces AskAnswerTypeContract.Model for a Dagger graph. get() calls provideWithRepository,
 * which takes an AskModel from the provider and hands it to proxyProvideWithRepository. There,
 * AskAnswerTypeModule.provideModel returns that model as the contract type and the result is
 * null-checked. The static methods allow the same path with either a Provider or an already built
 * AskModel.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerTypeContract;
import com.obvivik.mall.factory.AskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerTypeContract.Model by passing an AskModel to
 * AskAnswerTypeModule.provideModel.
 */
public final class AskAnswerTypeModelFactory implements Factory<AskAnswerTypeContract.Model> {
  private final AskAnswerTypeModule module;
  /**
   * Supplies the AskModel argument; the factory stores no model itself.
   */
  private final Provider<AskModel> repository;

  public AskAnswerTypeModelFactory(AskAnswerTypeModule module, Provider<AskModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AskAnswerTypeContract.Model get() {
    // Same route as the static entry point, so all callers get identical behavior.
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * AskModel.
   */
  public static AskAnswerTypeContract.Model provideWithRepository(AskAnswerTypeModule instance, Provider<AskModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static AskAnswerTypeModelFactory create(AskAnswerTypeModule module, Provider<AskModel> repository) {
    return new AskAnswerTypeModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static AskAnswerTypeContract.Model proxyProvideWithRepository(AskAnswerTypeModule instance, AskModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
