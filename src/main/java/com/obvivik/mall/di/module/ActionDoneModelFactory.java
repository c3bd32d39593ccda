/*
 * Adapts a module method into a Factory: each get() takes a repository from the given Provider,
 * passes it through the module and returns the result, refusing null.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionDoneContract;
import com.obvivik.mall.factory.PlaceholderModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ActionDoneContract.Model by passing a PlaceholderModel to ActionDoneModule.provideModel.
 */
public final class ActionDoneModelFactory implements Factory<ActionDoneContract.Model> {
  private final ActionDoneModule module;
  private final Provider<PlaceholderModel> repository;

  public ActionDoneModelFactory(ActionDoneModule module, Provider<PlaceholderModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public ActionDoneContract.Model get() {
    // A null result from the module throws a NullPointerException with this message;
    // repository.get() runs again on each call unless that provider caches.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionDoneModelFactory create(ActionDoneModule module, Provider<PlaceholderModel> repository) {
    return new ActionDoneModelFactory(module, repository);
  }
}
