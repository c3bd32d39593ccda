/*
 * get calls SearchModule.provideView each time and null-checks it. Because that method returns the
 * module's constructor argument, every call gives the same view.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchContract.View2 from SearchModule.provideView.
 */
public final class SearchViewFactory implements Factory<SearchContract.View2> {
  /**
   * Set once; this is the factory's only state.
   */
  private final SearchModule module;

  public SearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchViewFactory create(SearchModule module) {
    return new SearchViewFactory(module);
  }
}
