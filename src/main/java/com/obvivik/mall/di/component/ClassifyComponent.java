/*
 * Supplies ClassifyFragment with a ClassifyLeftPresenter built from a FragmentListModule and an
 * ActivityComponent. build() checks both values, then initialize() connects the ServiceCreator to
 * ClassifyLeftModel, the module's Model and View, and the Context inside
 * ClassifyLeftPresenterFactory. DoubleCheck caches every link except the two ActivityComponent
 * adapters, so results are shared within one component instance. inject() gets the presenter and
 * hands it to FragmentInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.FragmentListModule;
import com.obvivik.mall.di.module.ClassifyLeftModelFactory;
import com.obvivik.mall.di.module.ClassifyLeftViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.ClassifyLeftContract;
import com.obvivik.mall.factory.ClassifyLeftModel;
import com.obvivik.mall.factory.ClassifyLeftModel_Factory;
import com.obvivik.mall.presenter.ClassifyLeftPresenter;
import com.obvivik.mall.presenter.ClassifyLeftPresenterFactory;
import com.obvivik.mall.ui.fragment.ClassifyFragment;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassifyComponent implements ClassifyInjector {

    private Provider<ClassifyLeftModel> repositoryProvider;

    private Provider<ClassifyLeftPresenter> classifyLeftPresenterProvider;

    /**
     * Not cached; the DoubleCheck around repositoryProvider is what limits its calls.
     */
    private HttpClientProvider httpClientProvider;

    private Provider<ClassifyLeftContract.Model> classifyLeftModelProvider;

    private Provider<ClassifyLeftContract.View2> classifyLeftViewProvider;

    private ContextProvider contextProvider;

    private ClassifyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line consumes fields set by earlier lines, so reordering would pass null providers into
     * the factories.
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        // Cached, so ClassifyLeftModel_Factory reads the ServiceCreator from appComponent once per
        // component.
        this.repositoryProvider = DoubleCheck.provider(ClassifyLeftModel_Factory.create(httpClientProvider));

        // The module wraps the cached repository provider, so the Model it builds rests on a
        // single ClassifyLeftModel per component.
        this.classifyLeftModelProvider = DoubleCheck.provider(ClassifyLeftModelFactory.create(builder.module, repositoryProvider));

        // Built from the module alone, with no tie to the repository.
        this.classifyLeftViewProvider = DoubleCheck.provider(ClassifyLeftViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // The presenter is created once per component; a second inject() on the same component
        // reuses it.
        this.classifyLeftPresenterProvider = DoubleCheck.provider(
                ClassifyLeftPresenterFactory.create(classifyLeftModelProvider, classifyLeftViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(ClassifyFragment classifyFragment) {
        injectMembers(classifyFragment);
    }

    private ClassifyFragment injectMembers(ClassifyFragment instance) {
        // This get() forces the presenter and, through it, the model and view providers it was
        // built from.
        FragmentInjector.injectPresenter(instance, classifyLeftPresenterProvider.get()/*ClassifyLeftPresenter*/);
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
            // Forwards to ActivityComponent.serviceCreator() every time it is called.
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
            // Fetched from the ActivityComponent on each call, with no local caching.
            return this.appComponent.context();
        }
    }

    public static final class Builder {

        private ActivityComponent appComponent;

        private FragmentListModule module;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException if a required value was never set.
         */
        public ClassifyInjector build() {
            // The module is checked first, so with both missing the message names
            // FragmentListModule.
            if (module == null) {
                throw new IllegalStateException(FragmentListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new ClassifyComponent(this);
        }

        /**
         * A null argument throws NullPointerException here through Preconditions.checkNotNull.
         */
        public Builder setModule(FragmentListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * AppComponent satisfies this parameter because it implements ActivityComponent.
         */
        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
