/*
 * get calls MineModule.provideView directly and null-checks it. Since that method returns the
 * module's constructor argument, every call yields the same view.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MineContract.View2 from MineModule.provideView.
 */
public final class MineViewFactory implements Factory<MineContract.View2> {
  /**
   * The single source for every view this factory returns.
   */
  private final MineModule module;

  public MineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineViewFactory create(MineModule module) {
    return new MineViewFactory(module);
  }
}
