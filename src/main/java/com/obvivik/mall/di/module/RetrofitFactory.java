/*
 * Builds a Retrofit from an OkHttpClient through NetworkModule.provideRetrofit, taking the client
 * from clientProvider on each get. It sits between OkHttpClientFactory, whose output it can take,
 * and HttpServiceFactory, which takes its Retrofit.
 */
package com.obvivik.mall.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provide(module, clientProvider);
  }

  public static Retrofit provide(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    // The client is resolved before provideRetrofit runs, and it is resolved again on every call.
    return provideChecked(module, clientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideChecked(NetworkModule module, OkHttpClient client) {
    // A null from provideRetrofit becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
