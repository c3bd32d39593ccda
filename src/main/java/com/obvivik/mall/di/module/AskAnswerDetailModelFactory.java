/*
 * Produces AskAnswerDetailContract.Model on request. get() takes an AskAnswerDetailModel from the
 * injected provider and passes it through AskAnswerDetailModule.provideModel, which returns that
 * object as the Model.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerDetailContract;
import com.obvivik.mall.factory.AskAnswerDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerDetailContract.Model by passing a AskAnswerDetailModel to AskAnswerDetailModule.provideModel.
 */
public final class AskAnswerDetailModelFactory implements Factory<AskAnswerDetailContract.Model> {
  private final AskAnswerDetailModule module;
  /**
   * Called once per get(). The factory keeps no instance of its own, so reuse of the
   * AskAnswerDetailModel rests on this provider's scoping.
   */
  private final Provider<AskAnswerDetailModel> repository;

  public AskAnswerDetailModelFactory(AskAnswerDetailModule module, Provider<AskAnswerDetailModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public AskAnswerDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskAnswerDetailModelFactory create(AskAnswerDetailModule module, Provider<AskAnswerDetailModel> repository) {
    return new AskAnswerDetailModelFactory(module, repository);
  }
}
