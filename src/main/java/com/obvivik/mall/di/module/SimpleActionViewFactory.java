/*
 * Hands Dagger the SimpleActionContract.View2 of a SimpleActionModule. get() goes through
 * provideSimple to proxyProvideSimple, which reads the module's provideView and null-checks it.
 * Since SimpleActionModule.provideView returns the view passed to its constructor, every call
 * yields that same view object.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.SimpleActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SimpleActionContract.View2 from SimpleActionModule.provideView.
 */
public final class SimpleActionViewFactory implements Factory<SimpleActionContract.View2> {
  private final SimpleActionModule module;

  public SimpleActionViewFactory(SimpleActionModule module) {
    this.module = module;
  }

  @Override
  public SimpleActionContract.View2 get() {
    return provideSimple(module);
  }

  /**
   * Static form of get() for a module supplied by the caller instead of the stored one.
   */
  public static SimpleActionContract.View2 provideSimple(SimpleActionModule instance) {
    return proxyProvideSimple(instance);
  }

  public static SimpleActionViewFactory create(SimpleActionModule module) {
    return new SimpleActionViewFactory(module);
  }

  /**
   * Each call asks the module again, with no caching here. A null view throws a
   * NullPointerException.
   */
  public static SimpleActionContract.View2 proxyProvideSimple(SimpleActionModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
