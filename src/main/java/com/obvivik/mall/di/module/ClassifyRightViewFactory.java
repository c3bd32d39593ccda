/*
 * Supplies ClassifyRightContract.View2 from FragmentClassifyModule.provideView, the module also
 * behind ClassifyRightModelFactory. Each get makes one module call, and nothing is cached.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ClassifyRightContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyRightViewFactory implements Factory<ClassifyRightContract.View2> {
  private final FragmentClassifyModule module;

  public ClassifyRightViewFactory(FragmentClassifyModule module) {
    this.module = module;
  }

  @Override
  public ClassifyRightContract.View2 get() {
    return provide(module);
  }

  /**
   * Can be used without an instance; get delegates here.
   */
  public static ClassifyRightContract.View2 provide(FragmentClassifyModule module) {
    return provideChecked(module);
  }

  public static ClassifyRightViewFactory create(FragmentClassifyModule module) {
    return new ClassifyRightViewFactory(module);
  }

  public static ClassifyRightContract.View2 provideChecked(FragmentClassifyModule module) {
    // A null from provideView raises NullPointerException with this message. Otherwise the view
    // passes through unchanged.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
