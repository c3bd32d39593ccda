/*
 * Builds the DownloadPresenter for UpgradeDialog from a DownloadModule and an ActivityComponent.
 * build() requires both values, and initialize() links the ServiceCreator to DownloadModel, then
 * the module's Model and View, and the Context into DownloadPresenterFactory. DoubleCheck caches
 * every link except the two ActivityComponent adapters, so one of each object exists per component
 * instance. inject() gets the presenter and hands it to DialogInjector, since the target is a
 * dialog rather than an activity or fragment.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.DialogInjector;
import com.obvivik.mall.di.module.DownloadModelFactory;
import com.obvivik.mall.di.module.DownloadViewFactory;
import com.obvivik.mall.di.module.DownloadModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.DownloadContract;
import com.obvivik.mall.factory.DownloadModel;
import com.obvivik.mall.factory.DownloadModel_Factory;
import com.obvivik.mall.presenter.DownloadPresenter;
import com.obvivik.mall.presenter.DownloadPresenterFactory;
import com.obvivik.mall.ui.dialog.UpgradeDialog;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpgradeDialogComponent implements UpgradeDialogInjector {

    private Provider<DownloadModel> repositoryProvider;

    private Provider<DownloadPresenter> downloadPresenterProvider;

    /**
     * An uncached adapter; only the DoubleCheck on repositoryProvider limits how often it calls
     * the ActivityComponent.
     */
    private HttpClientProvider httpClientProvider;

    private Provider<DownloadContract.Model> downloadModelProvider;

    private Provider<DownloadContract.View2> downloadViewProvider;

    private ContextProvider contextProvider;

    private UpgradeDialogComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the ones it consumes; reversing two dependent lines would
     * give a factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        // Cached, so the ServiceCreator is read once per component, when DownloadModel is first
        // built.
        this.repositoryProvider = DoubleCheck.provider(DownloadModel_Factory.create(httpClientProvider));

        // The module wraps the cached repository into the contract Model, itself cached.
        this.downloadModelProvider = DoubleCheck.provider(DownloadModelFactory.create(builder.module, repositoryProvider));

        this.downloadViewProvider = DoubleCheck.provider(DownloadViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // Repeated inject() calls on one component share a single DownloadPresenter.
        this.downloadPresenterProvider = DoubleCheck.provider(
                DownloadPresenterFactory.create(downloadModelProvider, downloadViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(UpgradeDialog upgradeDialog) {
        injectMembers(upgradeDialog);
    }

    private UpgradeDialog injectMembers(UpgradeDialog instance) {
        // DialogInjector receives the presenter; creating the component alone builds nothing.
        DialogInjector.injectPresenter(instance, downloadPresenterProvider.get()/*DownloadPresenter*/);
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
            // Returns the ActivityComponent's ServiceCreator afresh on each call.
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
            // No Context is kept here; each get() asks the ActivityComponent.
            return this.appComponent.context();
        }
    }

    public static final class Builder {

        private ActivityComponent appComponent;

        private DownloadModule module;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when the module or the ActivityComponent is missing.
         */
        public UpgradeDialogInjector build() {
            // Checked before appComponent, so with both missing the message names DownloadModule.
            if (module == null) {
                throw new IllegalStateException(DownloadModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new UpgradeDialogComponent(this);
        }

        /**
         * Preconditions.checkNotNull turns a null argument into an immediate NullPointerException.
         */
        public Builder setModule(DownloadModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
