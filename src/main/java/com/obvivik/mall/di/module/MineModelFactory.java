/*
 * get does the whole job inline, with no static helpers. Each call makes one repository.get,
 * passes the MineModel to provideModel, and runs a null check that throws NullPointerException
 * with the message.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.MineContract;
import com.obvivik.mall.factory.MineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MineContract.Model by passing a MineModel to MineModule.provideModel.
 */
public final class MineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;
  private final Provider<MineModel> repository;

  public MineModelFactory(MineModule module, Provider<MineModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  /**
   * A new repository.get happens on every call, so unless that provider caches, two gets return
   * two different MineModel objects.
   */
  @Override
  public MineContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineModelFactory create(MineModule module, Provider<MineModel> repository) {
    return new MineModelFactory(module, repository);
  }
}
