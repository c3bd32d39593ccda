/*
 * Builds the TestVersionPresenter that TestActivity receives, from a VersionModule and an
 * ActivityComponent. build() checks both values, and initialize() wires the ServiceCreator into
 * VersionModel, the module's Model and View, and the Context into TestVersionPresenterFactory.
 * Every link except the two ActivityComponent adapters is cached by DoubleCheck for the life of
 * the component instance. inject() resolves the presenter and passes it to ActivityInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.VersionModelFactory;
import com.obvivik.mall.di.module.VersionViewFactory;
import com.obvivik.mall.di.module.VersionModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.VersionContract;
import com.obvivik.mall.factory.VersionModel_Factory;
import com.obvivik.mall.factory.VersionModel;
import com.obvivik.mall.presenter.TestVersionPresenter;
import com.obvivik.mall.presenter.TestVersionPresenterFactory;
import com.obvivik.mall.ui.activity.TestActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TestComponent implements TestInjector {

    private Provider<VersionModel> repositoryProvider;

    /**
     * Yields TestVersionPresenter instances, made by TestVersionPresenterFactory.
     */
    private Provider<TestVersionPresenter> versionPresenterProvider;

    private HttpClientProvider httpClientProvider;

    private Provider<VersionContract.Model> versionModelProvider;

    private Provider<VersionContract.View2> versionViewProvider;

    private ContextProvider contextProvider;

    private TestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order tracks dependencies, because each factory takes the field's value at the
     * moment of the call.
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        // DoubleCheck makes this repository, and the single ServiceCreator lookup behind it,
        // happen once per component.
        this.repositoryProvider = DoubleCheck.provider(VersionModel_Factory.create(httpClientProvider));

        // The module combines the cached repository into the contract Model, which is itself
        // cached.
        this.versionModelProvider = DoubleCheck.provider(VersionModelFactory.create(builder.module, repositoryProvider));

        this.versionViewProvider = DoubleCheck.provider(VersionViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // A second inject() on the same component returns the presenter made the first time.
        this.versionPresenterProvider = DoubleCheck.provider(
                TestVersionPresenterFactory.create(versionModelProvider, versionViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(TestActivity testActivity) {
        injectMembers(testActivity);
    }

    private TestActivity injectMembers(TestActivity instance) {
        // Resolving the presenter here pulls the model, view and Context providers it was built
        // from.
        ActivityInjector.injectPresenter(instance, versionPresenterProvider.get()/*VersionPresenter*/);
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
            // Delegates on every call; nothing is stored in this adapter.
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
            // Read from the ActivityComponent each time get() runs.
            return this.appComponent.context();
        }
    }

    public static final class Builder {

        private ActivityComponent appComponent;

        private VersionModule module;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either required value is missing.
         */
        public TestInjector build() {
            // With both values missing, this check fires first, so the message names
            // VersionModule.
            if (module == null) {
                throw new IllegalStateException(VersionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new TestComponent(this);
        }

        /**
         * A null module fails here via Preconditions.checkNotNull rather than at build().
         */
        public Builder setModule(VersionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
