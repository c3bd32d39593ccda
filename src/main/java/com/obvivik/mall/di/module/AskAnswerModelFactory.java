/*
 * Supplies AskAnswerContract.Model by drawing an AskAnswerModel from its provider and passing it
 * through AskAnswerModule.provideModel, which hands back the same object under the Model type.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerContract;
import com.obvivik.mall.factory.AskAnswerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerContract.Model by passing a AskAnswerModel to AskAnswerModule.provideModel.
 */
public final class AskAnswerModelFactory implements Factory<AskAnswerContract.Model> {
  private final AskAnswerModule module;
  private final Provider<AskAnswerModel> repository;

  public AskAnswerModelFactory(AskAnswerModule module, Provider<AskAnswerModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AskAnswerContract.Model get() {
    // The provider is consulted on every call, and a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskAnswerModelFactory create(AskAnswerModule module, Provider<AskAnswerModel> repository) {
    return new AskAnswerModelFactory(module, repository);
  }
}
