/*
 * Turns a Retrofit instance into a ServiceCreator through AppModule.provideApiService, taking the
 * Retrofit from retrofitProvider on each get. RetrofitFactory in this package produces that type,
 * so this factory can sit at the end of the OkHttpClientFactory and RetrofitFactory chain.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.http.ServiceCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HttpServiceFactory implements Factory<ServiceCreator> {
  private final AppModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceCreator get() {
    return provide(module, retrofitProvider);
  }

  public static ServiceCreator provide(AppModule module, Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get runs first, and if it throws, provideApiService is not called.
    return provideChecked(module, retrofitProvider.get());
  }

  public static HttpServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpServiceFactory(module, retrofitProvider);
  }

  public static ServiceCreator provideChecked(AppModule module, Retrofit retrofit) {
    // A null from provideApiService throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
