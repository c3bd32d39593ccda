/*
 * Builds and hands a presenter to BaseHomeChildListFragment through a chain of Dagger providers.
 * Builder collects a HomeModule and an ActivityComponent, and the constructor turns them into
 * providers in dependency order. The ActivityComponent's ServiceCreator feeds HomeModel, which the
 * module wraps as HomeContract.Model. That model, the module's view and the component's Context
 * then feed HomePresenterFactory, and inject() puts the cached presenter into the fragment through
 * FragmentInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.HomeViewFactory;
import com.obvivik.mall.di.module.HomeModelFactory;
import com.obvivik.mall.di.module.HomeModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.HomeContract;
import com.obvivik.mall.factory.HomeModel;
import com.obvivik.mall.factory.HomeModel_Factory;
import com.obvivik.mall.presenter.HomePresenterFactory;
import com.obvivik.mall.ui.fragment.home.BaseHomeChildListFragment;

import org.jetbrains.annotations.Nullable;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the objects for BaseHomeChildListFragment. A HomeChildListPresenter is made from
 * HomeModule's model and view plus the context and repository manager of an
 * ActivityComponent.
 */
public final class BaseHomeChildListFragmentComponent implements BaseHomeChildListFragmentInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<HomeModel> homeModelProvider;
    private Provider<HomeContract.Model> modelProvider;
    private Provider<HomeContract.View2> viewProvider;
    private ContextProvider contextProvider;
    private Provider<com.obvivik.mall.presenter.HomePresenter> presenterProvider;

    private BaseHomeChildListFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each create call captures whatever provider object sits in a field at that moment, so a
     * provider must be assigned before any line that wraps it; moving the presenter line above the
     * model line would hand HomePresenterFactory a null model provider.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        // DoubleCheck caches the first HomeModel per component, so every HomeContract.Model
        // built here receives that same one.
        homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
        modelProvider = DoubleCheck.provider(HomeModelFactory.create(builder.module, homeModelProvider));
        // The view comes from the module alone, so it needs nothing from the ActivityComponent.
        viewProvider = DoubleCheck.provider(HomeViewFactory.create(builder.module));
        contextProvider = new ContextProvider(builder.component);
        // DoubleCheck makes the first presenterProvider.get() create the presenter, and every
        // later get() on this component returns that same instance.
        presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(modelProvider, viewProvider, contextProvider));
    }

    @Override
    public void inject(BaseHomeChildListFragment fragment) {
        injectBaseHomeChildListFragment(fragment);
    }

    private BaseHomeChildListFragment injectBaseHomeChildListFragment(BaseHomeChildListFragment fragment) {
        // Because presenterProvider is cached, injecting several fragments through one component
        // gives them all the same presenter object.
        FragmentInjector.injectPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    /**
     * Neither this nor RepositoryManagerProvider caches anything: every get() asks the
     * ActivityComponent again, so any reuse comes from the DoubleCheck providers that consume
     * them.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ActivityComponent component;

        ContextProvider(ActivityComponent component) {
            this.component = component;
        }

        @Override
        @Nullable
        public Context get() {
            return component.context();
        }
    }

    private static class RepositoryManagerProvider implements Provider<ServiceCreator> {
        private final ActivityComponent component;

        RepositoryManagerProvider(ActivityComponent component) {
            this.component = component;
        }

        @Override
        @Nullable
        public ServiceCreator get() {
            return component.serviceCreator();
        }
    }

    public static final class Builder {
        private HomeModule module;
        private ActivityComponent component;

        private Builder() {
        }

        /**
         * Both inputs are required; with only homeModule set, for example, the exception message
         * starts with ActivityComponent's canonical name.
         */
        public BaseHomeChildListFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }

            if (component == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }

            return new BaseHomeChildListFragmentComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null at once, so build() only
         * ever finds an unset field, never a null one; a second call replaces the first module.
         */
        public Builder homeModule(HomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.component = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
