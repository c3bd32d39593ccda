/*
 * Produces CartContract.Model through FragmentPresenterModule.provideModel, feeding it a CartModel
 * drawn from the injected Provider. get, provide and provideChecked form a straight chain, and the
 * only state is the two final fields, so repeated gets repeat the whole chain.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.CartContract;
import com.obvivik.mall.factory.CartModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartModelFactory implements Factory<CartContract.Model> {
  private final FragmentPresenterModule module;
  /**
   * Whether the CartModel is new or shared on each get depends on this Provider, not on this
   * class.
   */
  private final Provider<CartModel> modelProvider;

  public CartModelFactory(FragmentPresenterModule module, Provider<CartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CartContract.Model get() {
    return provide(module, modelProvider);
  }

  public static CartContract.Model provide(FragmentPresenterModule module, Provider<CartModel> modelProvider) {
    // The CartModel is obtained from modelProvider first, on every call, and then passed to
    // FragmentPresenterModule.provideModel.
    return provideChecked(module, modelProvider.get());
  }

  public static CartModelFactory create(FragmentPresenterModule module, Provider<CartModel> modelProvider) {
    return new CartModelFactory(module, modelProvider);
  }

  public static CartContract.Model provideChecked(FragmentPresenterModule module, CartModel model) {
    // A null from provideModel throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
