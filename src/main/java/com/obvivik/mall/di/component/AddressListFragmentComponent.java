/*
 * Builds the object graph that gives AddressListFragment its AreaPresenter. A Builder collects an
 * AddressModule and an ActivityComponent, build() checks both, and initialize wires the Providers
 * once: app services are adapted into Providers, a RegionModel repository feeds the module's model
 * factory, the module supplies the view, and AreaPresenterFactory combines model, view and
 * Context. Every provider except the two app adapters is wrapped in DoubleCheck, so each object is
 * made at most once per component instance, on first request.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.PlainFragmentInjector;
import com.obvivik.mall.di.module.AddressModelFactory;
import com.obvivik.mall.di.module.AddressViewFactory;
import com.obvivik.mall.di.module.AddressModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.AreaContract;
import com.obvivik.mall.factory.RegionModel;
import com.obvivik.mall.factory.RegionModel_Factory;
import com.obvivik.mall.presenter.AreaPresenter;
import com.obvivik.mall.presenter.AreaPresenterFactory;
import com.obvivik.mall.ui.fragment.AddressListFragment;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AreaPresenter to AddressListFragment through PlainFragmentInjector. The repository type
 * is RegionModel, and the model and view types come from AreaContract.
 */
public final class AddressListFragmentComponent implements AddressListInjector {

    private Provider<RegionModel> repositoryProvider;

    private Provider<AreaPresenter> areaPresenterProvider;

    private HttpClientProvider httpClientProvider;

    private Provider<AreaContract.Model> addressModelProvider;

    private Provider<AreaContract.View2> addressViewProvider;

    private ContextProvider contextProvider;

    /**
     * Private, so instances come only from Builder.build(), after both inputs have been checked.
     */
    private AddressListFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This order is required: each factory takes providers assigned above it, so moving one down
     * would pass null. The DoubleCheck wrappers resolve nothing until their first get().
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        // The ServiceCreator is pulled from appComponent once per component, on first use.
        this.repositoryProvider = DoubleCheck.provider(RegionModel_Factory.create(httpClientProvider));

        // Reuses the cached repository, so the model and the presenter built from it share one
        // RegionModel within this component.
        this.addressModelProvider = DoubleCheck.provider(AddressModelFactory.create(builder.module, repositoryProvider));

        // The view depends on the module alone.
        this.addressViewProvider = DoubleCheck.provider(AddressViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // Holds the first AreaPresenter, so every fragment injected by this component instance
        // shares it.
        this.areaPresenterProvider = DoubleCheck.provider(
                AreaPresenterFactory.create(addressModelProvider, addressViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(AddressListFragment addressListFragment) {
        injectMembers(addressListFragment);
    }

    /**
     * Uses PlainFragmentInjector rather than FragmentInjector. The first get() here builds the full
     * chain.
     */
    private AddressListFragment injectMembers(AddressListFragment instance) {
        // Nothing is built until this get(), so any failure while building the chain surfaces here
        // rather than at build().
        PlainFragmentInjector.injectPresenter(instance, areaPresenterProvider.get()/*AreaPresenter*/);
        return instance;
    }

    //将ActivityComponent提供的依赖包装为Provider
    private static class HttpClientProvider implements Provider<ServiceCreator> {
        private final ActivityComponent appComponent;

        HttpClientProvider(ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Uncached wrapper; each get() calls appComponent afresh.
         */
        @Override
        @Nullable
        public ServiceCreator get() {
            return provideHttpClient();
        }

        @Nullable
        public ServiceCreator provideHttpClient() {
            // Whatever appComponent returns, including null, is passed through unchanged.
            return this.appComponent.serviceCreator();
        }
    }

    /**
     * Every get() forwards to appComponent.getContext(), with no null check here.
     */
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
            return this.appComponent.context();
        }
    }

    public static final class Builder {

        private ActivityComponent appComponent;

        private AddressModule module;

        private Builder() {
        }

        /**
         * The setters refuse null, so a null field here means its setter was not called. The
         * module is checked before appComponent.
         */
        public AddressListInjector build() {
            // Example: builder().setAppComponent(c).build() without setModule throws an exception
            // naming AddressModule, even though appComponent is set.
            if (module == null) {
                throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new AddressListFragmentComponent(this);
        }

        public Builder setModule(AddressModule module) {
            // A null module fails at once with a NullPointerException from Preconditions, not
            // later in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
