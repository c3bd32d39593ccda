/*
 * Builds ForgetPasswordContract.Model values. get passes the stored module and provider to
 * provideWithRepository, which pulls a ForgetPasswordModel and hands it to
 * proxyProvideWithRepository. There LoginModule.provideModel returns that object as the Model, and
 * the result is null-checked. Since that module method returns its argument unchanged, the Model a
 * caller receives is the very object the provider just supplied.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ForgetPasswordContract;
import com.obvivik.mall.factory.ForgetPasswordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ForgetPasswordContract.Model by passing a ForgetPasswordModel to LoginModule.provideModel.
 */
public final class LoginModelFactory implements Factory<ForgetPasswordContract.Model> {
  /**
   * Holds the module whose provideModel does the binding; one instance serves every get call.
   */
  private final LoginModule module;
  /**
   * Supplies the ForgetPasswordModel instances; whether calls share one object depends on this
   * provider's own caching.
   */
  private final Provider<ForgetPasswordModel> repository;

  public LoginModelFactory(LoginModule module, Provider<ForgetPasswordModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    return provideWithRepository(module, repository);
  }

  /**
   * repository.get() runs on every call. Unless the given provider caches, each model gets a fresh
   * ForgetPasswordModel.
   */
  public static ForgetPasswordContract.Model provideWithRepository(LoginModule instance, Provider<ForgetPasswordModel> repository) {
    return proxyProvideWithRepository(instance, repository.get());
  }

  public static LoginModelFactory create(LoginModule module, Provider<ForgetPasswordModel> repository) {
    return new LoginModelFactory(module, repository);
  }

  /**
   * If provideModel returns null, this throws a NullPointerException with the message instead
   * of returning null.
   */
  public static ForgetPasswordContract.Model proxyProvideWithRepository(LoginModule instance, ForgetPasswordModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
