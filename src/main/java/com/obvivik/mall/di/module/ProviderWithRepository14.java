package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerContract;
import com.obvivik.mall.factory.AskAnswerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerContract.Model by passing a AskAnswerModel to ViewPresenterModule14.providePresenter.
 */
public final class ProviderWithRepository14 implements Factory<AskAnswerContract.Model> {
  private final ViewPresenterModule14 module;
  private final Provider<AskAnswerModel> repository;

  public ProviderWithRepository14(ViewPresenterModule14 module, Provider<AskAnswerModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AskAnswerContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderWithRepository14 create(ViewPresenterModule14 module, Provider<AskAnswerModel> repository) {
    return new ProviderWithRepository14(module, repository);
  }
}
