/*
 * Supplies BrowseRecordsActivity with a BrowseRecordPresenter built from an
 * ActivityPresenterModule and an ActivityComponent. Builder.build() insists on both before the
 * constructor runs initialize(). initialize() links the ServiceCreator to BrowseRecordModel, then
 * to the contract Model via the module, adds the module's View, and feeds all three plus the
 * Context into BrowseRecordPresenterFactory. DoubleCheck caches each link apart from the two
 * ActivityComponent adapters, so values are shared within one component instance. inject()
 * triggers the chain and gives the presenter to ActivityInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.ActivityPresenterModule;
import com.obvivik.mall.di.module.BrowseRecordModelFactory;
import com.obvivik.mall.di.module.BrowseRecordViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.BrowseRecordContract;
import com.obvivik.mall.factory.BrowseRecordModel;
import com.obvivik.mall.factory.BrowseRecordModel_Factory;
import com.obvivik.mall.presenter.BrowseRecordPresenter;
import com.obvivik.mall.presenter.BrowseRecordPresenterFactory;
import com.obvivik.mall.ui.activity.BrowseRecordsActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowseRecordsComponent implements BrowseRecordsInjector {

    private Provider<BrowseRecordModel> repositoryProvider;

    private Provider<BrowseRecordPresenter> browseRecordPresenterProvider;

    private HttpClientProvider httpClientProvider;

    /**
     * The module receives the cached BrowseRecordModel provider, so the Model it returns is built
     * on the repository made once for this component.
     */
    private Provider<BrowseRecordContract.Model> browseRecordModelProvider;

    private Provider<BrowseRecordContract.View2> browseRecordViewProvider;

    private ContextProvider contextProvider;

    private BrowseRecordsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are filled in dependency order; a factory given a field that is still unassigned
     * would receive null.
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        // Cached, so BrowseRecordModel_Factory asks appComponent for the ServiceCreator only once per
        // component.
        this.repositoryProvider = DoubleCheck.provider(BrowseRecordModel_Factory.create(httpClientProvider));

        this.browseRecordModelProvider = DoubleCheck.provider(BrowseRecordModelFactory.create(builder.module, repositoryProvider));

        // The View provider depends only on the module, not on the network or the repository.
        this.browseRecordViewProvider = DoubleCheck.provider(BrowseRecordViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // One presenter per component: two inject() calls on the same component hand out the same
        // BrowseRecordPresenter.
        this.browseRecordPresenterProvider = DoubleCheck.provider(
                BrowseRecordPresenterFactory.create(browseRecordModelProvider, browseRecordViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(BrowseRecordsActivity browseRecordsActivity) {
        injectMembers(browseRecordsActivity);
    }

    private BrowseRecordsActivity injectMembers(BrowseRecordsActivity instance) {
        // The presenter's get() is the first point that forces the repository, model and view
        // providers to produce values.
        ActivityInjector.injectPresenter(instance, browseRecordPresenterProvider.get()/*BrowseRecordPresenter*/);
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
            // Each call goes back to the ActivityComponent; there is no caching at this level.
            return provideHttpClient();
        }

        @Nullable
        public ServiceCreator provideHttpClient() {
            return this.appComponent.serviceCreator();
        }
    }

    /**
     * Adapts ActivityComponent.context() to the Provider type that BrowseRecordPresenterFactory
     * expects, reading it again on every get().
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

        private ActivityPresenterModule module;

        private Builder() {
        }

        public BrowseRecordsInjector build() {
            // Module is checked before appComponent, so with both missing the message names
            // ActivityPresenterModule.
            if (module == null) {
                throw new IllegalStateException(ActivityPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new BrowseRecordsComponent(this);
        }

        /**
         * Null is refused here with a NullPointerException from Preconditions.checkNotNull.
         */
        public Builder setModule(ActivityPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * AppComponent can be passed here, since it implements ActivityComponent.
         */
        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
