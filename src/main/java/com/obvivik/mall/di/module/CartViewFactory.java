/*
 * Supplies CartContract.View2 from FragmentPresenterModule.provideView, the same module
 * CartModelFactory uses for the Model, with one module call per get.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.CartContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartViewFactory implements Factory<CartContract.View2> {
  private final FragmentPresenterModule module;

  public CartViewFactory(FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public CartContract.View2 get() {
    return provide(module);
  }

  public static CartContract.View2 provide(FragmentPresenterModule module) {
    return provideChecked(module);
  }

  public static CartViewFactory create(FragmentPresenterModule module) {
    return new CartViewFactory(module);
  }

  public static CartContract.View2 provideChecked(FragmentPresenterModule module) {
    // checkNotNull returns the view unchanged, or throws NullPointerException with this message
    // when it is null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
