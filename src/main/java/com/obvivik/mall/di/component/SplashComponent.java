/*
 * Prepares the ActionDonePresenter for SplashActivity from an ActionDoneModule and an
 * ActivityComponent. build() requires both, and initialize() links the ServiceCreator to
 * PlaceholderModel, the module's Model and View, and the Context into ActionDonePresenterFactory.
 * Every link except the two ActivityComponent adapters is wrapped in DoubleCheck, so each value is
 * made once per component instance. inject() resolves the presenter and gives it to
 * ActivityInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.ActionDoneModelFactory;
import com.obvivik.mall.di.module.ActionDoneViewFactory;
import com.obvivik.mall.di.module.ActionDoneModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.ActionDoneContract;
import com.obvivik.mall.factory.PlaceholderModel;
import com.obvivik.mall.factory.PlaceholderModel_Factory;
import com.obvivik.mall.presenter.ActionDonePresenter;
import com.obvivik.mall.presenter.ActionDonePresenterFactory;
import com.obvivik.mall.ui.activity.SplashActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashComponent implements SplashInjector {

    /**
     * The repository type here is PlaceholderModel, and it feeds ActionDoneModelFactory.
     */
    private Provider<PlaceholderModel> repositoryProvider;

    private Provider<ActionDonePresenter> actionDonePresenterProvider;

    /**
     * Each get() returns whatever the ActivityComponent's serviceCreator() returns at that moment.
     */
    private HttpClientProvider httpClientProvider;

    private Provider<ActionDoneContract.Model> actionDoneModelProvider;

    private Provider<ActionDoneContract.View2> actionDoneViewProvider;

    private ContextProvider contextProvider;

    private SplashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The wiring order follows the dependencies; a field used before assignment would reach its
     * factory as null.
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        // Cached, so the ServiceCreator is read once per component, when the repository is first
        // needed.
        this.repositoryProvider = DoubleCheck.provider(PlaceholderModel_Factory.create(httpClientProvider));

        // The contract Model comes from the module combined with the cached repository.
        this.actionDoneModelProvider = DoubleCheck.provider(ActionDoneModelFactory.create(builder.module, repositoryProvider));

        this.actionDoneViewProvider = DoubleCheck.provider(ActionDoneViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // One ActionDonePresenter per component; inject() calls on the same component share it.
        this.actionDonePresenterProvider = DoubleCheck.provider(
                ActionDonePresenterFactory.create(actionDoneModelProvider, actionDoneViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectMembers(splashActivity);
    }

    private SplashActivity injectMembers(SplashActivity instance) {
        // The presenter is resolved only here, so building the component alone does not create it.
        ActivityInjector.injectPresenter(instance, actionDonePresenterProvider.get()/*ActionDonePresenter*/);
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
            // Delegates to ActivityComponent.context() on each call.
            return this.appComponent.context();
        }
    }

    public static final class Builder {

        private ActivityComponent appComponent;

        private ActionDoneModule module;

        private Builder() {
        }

        /**
         * Both values must be set; the module is checked first, so its message appears when both
         * are absent.
         */
        public SplashInjector build() {
            if (module == null) {
                throw new IllegalStateException(ActionDoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new SplashComponent(this);
        }

        /**
         * Null is rejected at once by Preconditions.checkNotNull.
         */
        public Builder setModule(ActionDoneModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Passing the app-level component here gives this graph its network client and Context.
         */
        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
