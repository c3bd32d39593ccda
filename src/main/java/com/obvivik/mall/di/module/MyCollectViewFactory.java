/*
 * get reads MyCollectModule.provideView on every call and null-checks it. As the module only
 * returns its constructor argument, all calls give back one shared view object.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.MyCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyCollectContract.View2 from MyCollectModule.provideView.
 */
public final class MyCollectViewFactory implements Factory<MyCollectContract.View2> {
  /**
   * Fixed at construction; this is the only state here.
   */
  private final MyCollectModule module;

  public MyCollectViewFactory(MyCollectModule module) {
    this.module = module;
  }

  @Override
  public MyCollectContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCollectViewFactory create(MyCollectModule module) {
    return new MyCollectViewFactory(module);
  }
}
