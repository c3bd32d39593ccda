package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchContract.View2 from ViewPresenterModule21.provideView.
 */
public final class SearchLocalModule implements Factory<SearchContract.View2> {
  private final ViewPresenterModule21 module;

  public SearchLocalModule(ViewPresenterModule21 module) {
    this.module = module;
  }

  @Override
  public SearchContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchLocalModule create(ViewPresenterModule21 module) {
    return new SearchLocalModule(module);
  }
}
