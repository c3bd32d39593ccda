/*
 * get draws a SearchModel from the provider, and SearchModule.provideModel returns that same
 * object typed as SearchContract.Model. The result is null-checked before get returns it.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SearchContract;
import com.obvivik.mall.factory.SearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchContract.Model by passing a SearchModel to SearchModule.provideModel.
 */
public final class SearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;
  private final Provider<SearchModel> repository;

  public SearchModelFactory(SearchModule module, Provider<SearchModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public SearchContract.Model get() {
    // One provider call per get; if provideModel gives null, NullPointerException is thrown with
    // the message.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModelFactory create(SearchModule module, Provider<SearchModel> repository) {
    return new SearchModelFactory(module, repository);
  }
}
