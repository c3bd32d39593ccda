package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.AskAnswerTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AskAnswerTypeContract.View2 from ViewPresenterModule03.provideView.
 */
public final class ProviderSimple2 implements Factory<AskAnswerTypeContract.View2> {
  private final ViewPresenterModule03 module;

  public ProviderSimple2(ViewPresenterModule03 module) {
    this.module = module;
  }

  @Override
  public AskAnswerTypeContract.View2 get() {
    return provideSimple(module);
  }

  public static AskAnswerTypeContract.View2 provideSimple(ViewPresenterModule03 instance) {
    return proxyProvideSimple(instance);
  }

  public static ProviderSimple2 create(ViewPresenterModule03 module) {
    return new ProviderSimple2(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static AskAnswerTypeContract.View2 proxyProvideSimple(ViewPresenterModule03 instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
