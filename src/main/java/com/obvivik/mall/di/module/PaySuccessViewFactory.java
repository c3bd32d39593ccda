/*
 * get calls PaySuccessModule.provideView each time and null-checks it. Since that method returns
 * the module's constructor argument, all calls yield the one HomeRecommendContract.View2 the
 * module was built with.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.HomeRecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HomeRecommendContract.View2 from PaySuccessModule.provideView.
 */
public final class PaySuccessViewFactory implements Factory<HomeRecommendContract.View2> {
  /**
   * Set once; every get reads from it.
   */
  private final PaySuccessModule module;

  public PaySuccessViewFactory(PaySuccessModule module) {
    this.module = module;
  }

  @Override
  public HomeRecommendContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaySuccessViewFactory create(PaySuccessModule module) {
    return new PaySuccessViewFactory(module);
  }
}
