/*
 * Hands out AskAnswerTypeContract.View2 from AskAnswerTypeModule.provideView. get() passes through
 * provideSimple to proxyProvideSimple, so the instance and static entry points share one null
 * check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerTypeContract.View2 from AskAnswerTypeModule.provideView.
 */
public final class AskAnswerTypeViewFactory implements Factory<AskAnswerTypeContract.View2> {
  /**
   * The module holds the view it was constructed with, so each get() yields that same view.
   */
  private final AskAnswerTypeModule module;

  public AskAnswerTypeViewFactory(AskAnswerTypeModule module) {
    this.module = module;
  }

  @Override
  public AskAnswerTypeContract.View2 get() {
    return provideSimple(module);
  }

  /**
   * Adds nothing over proxyProvideSimple; both take a module instance and return its view.
   */
  public static AskAnswerTypeContract.View2 provideSimple(AskAnswerTypeModule instance) {
    return proxyProvideSimple(instance);
  }

  public static AskAnswerTypeViewFactory create(AskAnswerTypeModule module) {
    return new AskAnswerTypeViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static AskAnswerTypeContract.View2 proxyProvideSimple(AskAnswerTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
