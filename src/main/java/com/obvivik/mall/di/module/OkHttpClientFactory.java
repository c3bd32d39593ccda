package com.obvivik.mall.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<OkHttpClient.Builder> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provide(module, interceptorProvider);
  }

  public static OkHttpClient provide(NetworkModule module, Provider<OkHttpClient.Builder> interceptorProvider) {
    // The builder is obtained first and then handed to provideOkHttpClient. Each get asks
    // interceptorProvider again rather than reusing a builder.
    return provideChecked(module, interceptorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> interceptorProvider) {
    return new OkHttpClientFactory(module, interceptorProvider);
  }

  /**
   * A null client from the module raises NullPointerException with this message instead of being
   * returned.
   */
  public static OkHttpClient provideChecked(NetworkModule module, OkHttpClient.Builder interceptor) {
    return Preconditions.checkNotNull(module.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
