/*
 * Builds an OkHttpClient from a Builder through NetworkModule.provideOkHttpClient. Its output type
 * is what RetrofitFactory consumes, so it can be the first step of the client, Retrofit and
 * ServiceCreator chain in this package. get routes through the static provide and provideChecked,
 * and the two final fields are the only state.
 */
package com.obvivik.mall.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provide(module, builderProvider);
  }

  public static OkHttpClient provide(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    // The builder is obtained first and then handed to provideOkHttpClient. Each get asks
    // builderProvider again rather than reusing a builder.
    return provideChecked(module, builderProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideChecked(NetworkModule module, OkHttpClient.Builder builder) {
    // A null client raises NullPointerException with this message. Otherwise the client is
    // returned as the module built it.
    return Preconditions.checkNotNull(module.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
