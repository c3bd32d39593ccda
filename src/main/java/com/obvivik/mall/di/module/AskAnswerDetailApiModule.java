package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerDetailContract;
import com.obvivik.mall.factory.AskAnswerDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerDetailContract.Model by passing a AskAnswerDetailModel to ViewPresenterModule13.providePresenter.
 */
public final class AskAnswerDetailApiModule implements Factory<AskAnswerDetailContract.Model> {
  private final ViewPresenterModule13 module;
  private final Provider<AskAnswerDetailModel> repository;

  public AskAnswerDetailApiModule(ViewPresenterModule13 module, Provider<AskAnswerDetailModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AskAnswerDetailContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskAnswerDetailApiModule create(ViewPresenterModule13 module, Provider<AskAnswerDetailModel> repository) {
    return new AskAnswerDetailApiModule(module, repository);
  }
}
