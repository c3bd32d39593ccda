package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SearchListContract;
import com.obvivik.mall.factory.SearchRecordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchListContract.Model by passing a SearchRecordModel to SearchWithIdModule.providePresenter.
 */
public final class SearchWithIdApiModule implements Factory<SearchListContract.Model> {
  private final SearchWithIdModule module;
  private final Provider<SearchRecordModel> repository;

  public SearchWithIdApiModule(SearchWithIdModule module, Provider<SearchRecordModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public SearchListContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchWithIdApiModule create(SearchWithIdModule module, Provider<SearchRecordModel> repository) {
    return new SearchWithIdApiModule(module, repository);
  }
}
