/*
 * Exposes AskAnswerModule.provideView as a Provider of AskAnswerContract.View2. It asks the module
 * on every get() and rejects a null result with a NullPointerException.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerContract.View2 from AskAnswerModule.provideView.
 */
public final class AskAnswerViewFactory implements Factory<AskAnswerContract.View2> {
  /**
   * Supplies the view; the factory keeps no copy of it.
   */
  private final AskAnswerModule module;

  public AskAnswerViewFactory(AskAnswerModule module) {
    this.module = module;
  }

  @Override
  public AskAnswerContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskAnswerViewFactory create(AskAnswerModule module) {
    return new AskAnswerViewFactory(module);
  }
}
