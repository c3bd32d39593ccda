package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerContract;
import com.obvivik.mall.factory.AskAnswerPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerContract.Model by passing a AskAnswerPresenter to AskAnswerModule.provideModel.
 */
public final class AskAnswerModelFactory implements Factory<AskAnswerContract.Model> {
  private final AskAnswerModule module;
  private final Provider<AskAnswerPresenter> repository;

  public AskAnswerModelFactory(AskAnswerModule module, Provider<AskAnswerPresenter> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AskAnswerContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskAnswerModelFactory create(AskAnswerModule module, Provider<AskAnswerPresenter> repository) {
    return new AskAnswerModelFactory(module, repository);
  }
}
