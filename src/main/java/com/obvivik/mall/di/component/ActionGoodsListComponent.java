/*
 * Builds the objects behind ActionGoodsListActivity's SearchPresenter and hands that presenter to
 * the activity. The Builder collects an ActionGoodsModule and an ActivityComponent, and build()
 * rejects either one if it is missing. initialize() then wires a chain of providers: the
 * ActivityComponent's ServiceCreator feeds ActionGoodsModel, which the module turns into the
 * contract's Model. The module also supplies the View, and SearchPresenterFactory combines Model,
 * View and Context. Every link apart from the two ActivityComponent adapters is wrapped in
 * DoubleCheck, so each value is made once per component instance.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.ActionGoodsModelFactory;
import com.obvivik.mall.di.module.ActionGoodsViewFactory;
import com.obvivik.mall.di.module.ActionGoodsModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.ActionGoodsContract;
import com.obvivik.mall.factory.ActionGoodsModel;
import com.obvivik.mall.factory.ActionGoodsModel_Factory;
import com.obvivik.mall.presenter.SearchPresenter;
import com.obvivik.mall.presenter.SearchPresenterFactory;
import com.obvivik.mall.ui.activity.ActionGoodsListActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injects a SearchPresenter into ActionGoodsListActivity, built on the ActionGoodsContract model
 * and view. The repository type here is ActionGoodsModel.
 */
public final class ActionGoodsListComponent implements ActionGoodsListInjector {

    private Provider<ActionGoodsModel> repositoryProvider;

    private Provider<SearchPresenter> searchPresenterProvider;

    /**
     * Not cached itself: each get() asks the ActivityComponent again. Only the DoubleCheck around
     * repositoryProvider keeps that to one call per component.
     */
    private HttpClientProvider httpClientProvider;

    private Provider<ActionGoodsContract.Model> actionGoodsModelProvider;

    private Provider<ActionGoodsContract.View2> actionGoodsViewProvider;

    private ContextProvider contextProvider;

    private ActionGoodsListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field must be assigned before a later line passes it on, because a factory receives the
     * field's value at that moment. Moving the searchPresenterProvider line above the model line,
     * for example, would hand SearchPresenterFactory a null provider.
     */
    private void initialize(final Builder builder) {
        this.httpClientProvider = new HttpClientProvider(builder.appComponent);

        this.repositoryProvider = DoubleCheck.provider(ActionGoodsModel_Factory.create(httpClientProvider));

        // DoubleCheck keeps the first result, so the Model built from the module exists once per
        // component however many callers use get().
        this.actionGoodsModelProvider = DoubleCheck.provider(ActionGoodsModelFactory.create(builder.module, repositoryProvider));

        // The View comes from the module alone and has no network dependency.
        this.actionGoodsViewProvider = DoubleCheck.provider(ActionGoodsViewFactory.create(builder.module));

        this.contextProvider = new ContextProvider(builder.appComponent);

        // Cached per component: calling inject() twice on one component gives both activities the
        // same SearchPresenter, while a newly built component makes a new one.
        this.searchPresenterProvider = DoubleCheck.provider(
                SearchPresenterFactory.create(actionGoodsModelProvider, actionGoodsViewProvider, contextProvider)
        );
    }

    @Override
    public void inject(ActionGoodsListActivity actionGoodsListActivity) {
        // The activity returned by injectMembers is discarded; inject() works only through its
        // side effect.
        injectMembers(actionGoodsListActivity);
    }

    /**
     * The first get() here runs ActionGoodsModel_Factory, both module providers and
     * SearchPresenterFactory, in that order.
     */
    private ActionGoodsListActivity injectMembers(ActionGoodsListActivity instance) {
        ActivityInjector.injectPresenter(instance, searchPresenterProvider.get()/*SearchPresenter*/);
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
            return this.appComponent.context();
        }
    }

    /**
     * Both values are required and neither has a default, unlike the network module in
     * AppComponent's Builder.
     */
    public static final class Builder {

        private ActivityComponent appComponent;

        private ActionGoodsModule module;

        private Builder() {
        }

        public ActionGoodsListInjector build() {
            // The module is checked first, so when both values are missing the message names
            // ActionGoodsModule.
            if (module == null) {
                throw new IllegalStateException(ActionGoodsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new ActionGoodsListComponent(this);
        }

        /**
         * A null argument fails here at once with Preconditions.checkNotNull's
         * NullPointerException, before build() could report it as missing.
         */
        public Builder setModule(ActionGoodsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Any ActivityComponent fits here; AppComponent is one, and what it returns from
         * serviceCreator() and context() flows into the repository and the presenter.
         */
        public Builder setAppComponent(ActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

}
