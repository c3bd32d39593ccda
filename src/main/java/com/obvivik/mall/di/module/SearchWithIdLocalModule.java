package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SearchListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchListContract.View2 from SearchWithIdModule.provideView.
 */
public final class SearchWithIdLocalModule implements Factory<SearchListContract.View2> {
  private final SearchWithIdModule module;

  public SearchWithIdLocalModule(SearchWithIdModule module) {
    this.module = module;
  }

  @Override
  public SearchListContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchWithIdLocalModule create(SearchWithIdModule module) {
    return new SearchWithIdLocalModule(module);
  }
}
