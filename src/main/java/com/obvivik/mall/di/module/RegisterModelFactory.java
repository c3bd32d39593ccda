/*
 * Maps a RegisterModel onto RegisterContract.Model. get draws one from the provider, and
 * RegisterModule.provideModel returns that same object as the Model. The result is then checked
 * for null.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.RegisterContract;
import com.obvivik.mall.factory.RegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegisterContract.Model by passing a RegisterModel to RegisterModule.provideModel.
 */
public final class RegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;
  private final Provider<RegisterModel> repository;

  public RegisterModelFactory(RegisterModule module, Provider<RegisterModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public RegisterContract.Model get() {
    // The provider is called on every get, so instances are shared only if it caches; a null from
    // provideModel throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModelFactory create(RegisterModule module, Provider<RegisterModel> repository) {
    return new RegisterModelFactory(module, repository);
  }
}
