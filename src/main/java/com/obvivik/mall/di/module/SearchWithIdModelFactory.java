/*
 * Maps a SearchRecordModel onto SearchListContract.Model. get draws one from the provider, and
 * SearchWithIdModule.provideModel returns that same object as the list contract's Model. The
 * result is null-checked before it is returned.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SearchListContract;
import com.obvivik.mall.factory.SearchRecordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchListContract.Model by passing a SearchRecordModel to SearchWithIdModule.provideModel.
 */
public final class SearchWithIdModelFactory implements Factory<SearchListContract.Model> {
  private final SearchWithIdModule module;
  private final Provider<SearchRecordModel> repository;

  public SearchWithIdModelFactory(SearchWithIdModule module, Provider<SearchRecordModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public SearchListContract.Model get() {
    // The provider is queried anew on every call, so sharing depends on its own caching; a null
    // from provideModel throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchWithIdModelFactory create(SearchWithIdModule module, Provider<SearchRecordModel> repository) {
    return new SearchWithIdModelFactory(module, repository);
  }
}
