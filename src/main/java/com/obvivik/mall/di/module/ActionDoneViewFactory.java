/*
 * Supplies ActionDoneContract.View2 by calling ActionDoneModule.provideView on each get, and keeps
 * nothing between calls.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ActionDoneContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionDoneViewFactory implements Factory<ActionDoneContract.View2> {
  /**
   * Kept for the factory's whole lifetime and used again by every get.
   */
  private final ActionDoneModule module;

  public ActionDoneViewFactory(ActionDoneModule module) {
    this.module = module;
  }

  @Override
  public ActionDoneContract.View2 get() {
    return provide(module);
  }

  public static ActionDoneContract.View2 provide(ActionDoneModule module) {
    return provideChecked(module);
  }

  public static ActionDoneViewFactory create(ActionDoneModule module) {
    return new ActionDoneViewFactory(module);
  }

  public static ActionDoneContract.View2 provideChecked(ActionDoneModule module) {
    // A null from provideView becomes a NullPointerException carrying this message. Any other
    // value is returned as is.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
