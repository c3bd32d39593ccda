/*
 * Exposes NetworkModule.provideClientBuilder as a Factory for OkHttpClient.Builder. get passes the
 * stored module to provide, which delegates to provideChecked, where the builder is fetched and
 * null-checked. None of the three methods adds logic beyond that chain, so calling any of them
 * behaves the same. Whether callers share one builder depends only on what provideClientBuilder
 * returns.
 */
package com.obvivik.mall.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * Set once in the constructor; every builder comes from this module.
   */
  private final NetworkModule module;

  public OkHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provide(module);
  }

  /**
   * Each call returns whatever provideClientBuilder gives, without reuse.
   */
  public static OkHttpClient.Builder provide(NetworkModule module) {
    return provideChecked(module);
  }

  public static OkHttpClientBuilderFactory create(NetworkModule module) {
    return new OkHttpClientBuilderFactory(module);
  }

  /**
   * A null builder from provideClientBuilder throws NullPointerException here, so a missing
   * OkHttpClient.Builder fails at once.
   */
  public static OkHttpClient.Builder provideChecked(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
