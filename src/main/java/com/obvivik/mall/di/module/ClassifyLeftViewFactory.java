/*
 * Supplies ClassifyLeftContract.View2 from FragmentListModule.provideView, the module that also
 * backs ClassifyLeftModelFactory, with one call per get and nothing cached.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ClassifyLeftContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyLeftViewFactory implements Factory<ClassifyLeftContract.View2> {
  private final FragmentListModule module;

  public ClassifyLeftViewFactory(FragmentListModule module) {
    this.module = module;
  }

  @Override
  public ClassifyLeftContract.View2 get() {
    return provide(module);
  }

  public static ClassifyLeftContract.View2 provide(FragmentListModule module) {
    return provideChecked(module);
  }

  /**
   * Works the same as the constructor; module is not checked here.
   */
  public static ClassifyLeftViewFactory create(FragmentListModule module) {
    return new ClassifyLeftViewFactory(module);
  }

  public static ClassifyLeftContract.View2 provideChecked(FragmentListModule module) {
    // A null view throws NullPointerException with this message. A non-null one is passed back
    // unchanged.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
