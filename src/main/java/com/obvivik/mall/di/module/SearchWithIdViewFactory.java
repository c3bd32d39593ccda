/*
 * Hands Dagger the SearchListContract.View2 from the SearchWithIdModule given at construction;
 * each get() calls the module's provideView again and throws a NullPointerException rather than
 * return null.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SearchListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchListContract.View2 from SearchWithIdModule.provideView.
 */
public final class SearchWithIdViewFactory implements Factory<SearchListContract.View2> {
  /**
   * Held for the factory's whole life; create() and the constructor both only store it.
   */
  private final SearchWithIdModule module;

  public SearchWithIdViewFactory(SearchWithIdModule module) {
    this.module = module;
  }

  @Override
  public SearchListContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchWithIdViewFactory create(SearchWithIdModule module) {
    return new SearchWithIdViewFactory(module);
  }
}
