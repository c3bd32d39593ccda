/*
 * Holds the app-wide network graph and exposes it through ActivityComponent, the type every
 * feature component's Builder takes. initialize() chains DoubleCheck providers from an
 * OkHttpClient.Builder through OkHttpClient and Retrofit to the ServiceCreator, each built from a
 * module plus the previous provider. serviceCreator() reads the cached end of that chain, while
 * context() goes straight to the AppModule on each call.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.di.module.AppModule;
import com.obvivik.mall.di.module.HttpServiceFactory;
import com.obvivik.mall.di.module.NetworkModule;
import com.obvivik.mall.di.module.OkHttpClientFactory;
import com.obvivik.mall.di.module.OkHttpClientBuilderFactory;
import com.obvivik.mall.di.module.RetrofitFactory;
import com.obvivik.mall.http.ServiceCreator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root component: owns the network stack that the feature components reach through
 * serviceCreator().
 */
public final class AppComponent implements ActivityComponent {

    private Provider<Retrofit> retrofitProvider;

    private Provider<ServiceCreator> httpClientProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Despite the name, this holds the AppModule itself, not a Provider, so context() is not
     * cached here.
     */
    private AppModule appModuleProvider;

    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    private AppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        appModuleProvider = builder.module;

        okHttpClientBuilderProvider = DoubleCheck.provider(OkHttpClientBuilderFactory.create(builder.networkModule));

        // The client factory gets the builder provider, not a builder, so the builder is made only
        // when the client is first needed.
        okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, okHttpClientBuilderProvider));

        retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, okHttpClientProvider));

        // Because this provider is cached, every feature component built on the same AppComponent
        // receives the same ServiceCreator, and Retrofit and OkHttpClient are each built at most
        // once.
        httpClientProvider = DoubleCheck.provider(HttpServiceFactory.create(builder.module, retrofitProvider));
    }

    @Override
    public Context context() {
        return this.appModuleProvider.provideContext();
    }

    /**
     * Repeated calls return the instance made on the first call.
     */
    @Override
    public ServiceCreator serviceCreator() {
        return this.httpClientProvider.get();
    }

    public static final class Builder {

        private AppModule module;
        /**
         * There is no setter for this field, so build() always fills it with a new NetworkModule.
         */
        private NetworkModule networkModule;//提供默认实现就不用外面实例传进来了

        private Builder() {
        }

        public AppComponent build() {
            // A missing AppModule is an error, whereas the network module gets a default just
            // below.
            if (module == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }

            return new AppComponent(this);
        }

        public Builder setModule(AppModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

    }

}
