/*
 * Builds the CartPresenter for CartFragment from a FragmentPresenterModule and an
 * ActivityComponent. build() checks that both were set, and initialize() wires the ServiceCreator
 * into CartModel, the module's Model and View, and the Context into CartPresenterFactory. Every
 * link except the two ActivityComponent adapters sits behind DoubleCheck, so each object is
 * created once per component instance. inject() resolves the presenter and passes it to
 * FragmentInjector, the fragment counterpart of the activity components' injector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.FragmentPresenterModule;
import com.obvivik.mall.di.module.CartModelFactory;
import com.obvivik.mall.di.module.CartViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.CartContract;
import com.obvivik.mall.factory.CartModel;
import com.obvivik.mall.factory.CartModel_Factory;
import com.obvivik.mall.presenter.CartPresenter;
import com.obvivik.mall.presenter.CartPresenterFactory;
import com.obvivik.mall.ui.fragment.CartFragment;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartComponent implements CartInjector {

    private Provider<CartModel> repositoryProvider;

    private Provider<CartPresenter> cartPresenterProvider;

    /**
     * An uncached adapter: its get() asks the ActivityComponent for the ServiceCreator on each
     * call.
     */
    private HttpClientProvider httpClientProvider;

    private Provider<CartContract.Model> cartModelProvider;

    private Provider<CartContract.View2> cartViewProvider;

    private ContextProvider contextProvider;

    private CartComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory takes the field's current value; an unassigned field
     * would pass null.
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        // Caching here means the ServiceCreator is read from the ActivityComponent once per
        // component, when the repository is first requested.
        this.repositoryProvider = DoubleCheck.provider(CartModel_Factory.create(httpClientProvider));

        // The module turns the repository into the contract's Model; DoubleCheck keeps that result
        // for later get() calls.
        this.cartModelProvider = DoubleCheck.provider(CartModelFactory.create(builder.module, repositoryProvider));

        this.cartViewProvider = DoubleCheck.provider(CartViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // Cached per component, so repeated inject() calls on one CartComponent share one
        // CartPresenter.
        this.cartPresenterProvider = DoubleCheck.provider(
                CartPresenterFactory.create(cartModelProvider, cartViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(CartFragment cartFragment) {
        injectMembers(cartFragment);
    }

    private CartFragment injectMembers(CartFragment instance) {
        // FragmentInjector is used here, not ActivityInjector, because the target is a fragment.
        FragmentInjector.injectPresenter(instance, cartPresenterProvider.get()/*CartPresenter*/);
        return instance;
    }

    //将ActivityComponent提供的依赖包装为Provider
    private static class HttpClientProvider implements Provider<ServiceCreator> {
        private final ActivityComponent appComponent;

        HttpClientProvider(ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        @Nullable
        public ServiceCreator get() {
            return provideHttpClient();
        }

        @Nullable
        public ServiceCreator provideHttpClient() {
            return this.appComponent.serviceCreator();
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final ActivityComponent appComponent;

        ContextProvider(ActivityComponent activityComponent) {
            appComponent = activityComponent;
        }

        @Override
        @Nullable
        public Context get() {
            return provideContext();
        }

        @Nullable
        public Context provideContext() {
            // Read on every get(); this adapter keeps no copy of the Context.
            return this.appComponent.context();
        }
    }

    /**
     * Both the module and the ActivityComponent are mandatory; there is no default for either.
     */
    public static final class Builder {

        private ActivityComponent appComponent;

        private FragmentPresenterModule module;

        private Builder() {
        }

        public CartInjector build() {
            // Checked before appComponent, so when both are missing the message names
            // FragmentPresenterModule.
            if (module == null) {
                throw new IllegalStateException(FragmentPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new CartComponent(this);
        }

        /**
         * Rejects null immediately via Preconditions.checkNotNull instead of leaving it for
         * build().
         */
        public Builder setModule(FragmentPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
