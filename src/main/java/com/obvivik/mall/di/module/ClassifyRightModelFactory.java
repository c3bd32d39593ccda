/*
 * Produces ClassifyRightContract.Model for injection. get hands the stored FragmentClassifyModule
 * and Provider to provide, which resolves a ClassifyRightModel and passes it to provideChecked,
 * where provideModel builds the result. The two fields are the only state and are fixed at
 * construction.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ClassifyRightContract;
import com.obvivik.mall.factory.ClassifyRightModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassifyRightModelFactory implements Factory<ClassifyRightContract.Model> {
  private final FragmentClassifyModule module;
  private final Provider<ClassifyRightModel> modelProvider;

  public ClassifyRightModelFactory(FragmentClassifyModule module, Provider<ClassifyRightModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassifyRightContract.Model get() {
    // Gives the same result as calling the static provide with this factory's fields; it is what
    // lets the factory serve as a Provider.
    return provide(module, modelProvider);
  }

  public static ClassifyRightContract.Model provide(FragmentClassifyModule module, Provider<ClassifyRightModel> modelProvider) {
    // The ClassifyRightModel comes from modelProvider on each call and is handed to
    // FragmentClassifyModule.provideModel. Nothing is kept between calls here.
    return provideChecked(module, modelProvider.get());
  }

  public static ClassifyRightModelFactory create(FragmentClassifyModule module, Provider<ClassifyRightModel> modelProvider) {
    return new ClassifyRightModelFactory(module, modelProvider);
  }

  public static ClassifyRightContract.Model provideChecked(FragmentClassifyModule module, ClassifyRightModel model) {
    // The result of provideModel is null-checked: a null raises NullPointerException with this
    // message, and nothing is returned.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
