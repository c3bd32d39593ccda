/*
 * Produces ClassifyLeftContract.Model by taking a ClassifyLeftModel from the injected Provider and
 * passing it to FragmentListModule.provideModel. get delegates to the static provide, which
 * resolves the provider and then calls provideChecked, so the static path gives the same result
 * without an instance. No result is stored, and every get repeats both calls.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ClassifyLeftContract;
import com.obvivik.mall.factory.ClassifyLeftModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassifyLeftModelFactory implements Factory<ClassifyLeftContract.Model> {
  private final FragmentListModule module;
  /**
   * Resolved on each get and never stored, so the factory holds no ClassifyLeftModel of its own.
   */
  private final Provider<ClassifyLeftModel> modelProvider;

  public ClassifyLeftModelFactory(FragmentListModule module, Provider<ClassifyLeftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassifyLeftContract.Model get() {
    return provide(module, modelProvider);
  }

  public static ClassifyLeftContract.Model provide(FragmentListModule module, Provider<ClassifyLeftModel> modelProvider) {
    return provideChecked(module, modelProvider.get());
  }

  public static ClassifyLeftModelFactory create(FragmentListModule module, Provider<ClassifyLeftModel> modelProvider) {
    return new ClassifyLeftModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with this message if FragmentListModule.provideModel returns
   * null.
   */
  public static ClassifyLeftContract.Model provideChecked(FragmentListModule module, ClassifyLeftModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
