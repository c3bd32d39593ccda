/*
 * Wraps AskAnswerDetailModule.provideView as a Provider of AskAnswerDetailContract.View2,
 * returning the view the module was constructed with on each get().
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerDetailContract.View2 from AskAnswerDetailModule.provideView.
 */
public final class AskAnswerDetailViewFactory implements Factory<AskAnswerDetailContract.View2> {
  private final AskAnswerDetailModule module;

  public AskAnswerDetailViewFactory(AskAnswerDetailModule module) {
    this.module = module;
  }

  @Override
  public AskAnswerDetailContract.View2 get() {
    // checkNotNull returns the view unchanged or throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskAnswerDetailViewFactory create(AskAnswerDetailModule module) {
    return new AskAnswerDetailViewFactory(module);
  }
}
