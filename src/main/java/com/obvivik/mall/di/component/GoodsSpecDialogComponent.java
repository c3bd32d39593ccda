/*
 * Builds and hands a ShareGoodsPresenter to a GoodsSpecDialog through Dagger providers. Builder
 * collects a GoodsSpecModule and an ActivityComponent, then the constructor links providers in
 * dependency order. The ActivityComponent's ServiceCreator feeds GoodsDetailModel, which the
 * module turns into GoodsSpecContract.Model, and that model, the module's view and the component's
 * Context feed ShareGoodsPresenterFactory. inject() passes the cached presenter to the dialog
 * through DialogInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.DialogInjector;
import com.obvivik.mall.di.module.GoodsSpecViewFactory;
import com.obvivik.mall.di.module.GoodsSpecModelFactory;
import com.obvivik.mall.di.module.GoodsSpecModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.GoodsSpecContract;
import com.obvivik.mall.factory.GoodsDetailModel;
import com.obvivik.mall.factory.GoodsDetailModel_Factory;
import com.obvivik.mall.presenter.ShareGoodsPresenter;
import com.obvivik.mall.presenter.ShareGoodsPresenterFactory;
import com.obvivik.mall.ui.dialog.GoodsSpecDialog;

import org.jetbrains.annotations.Nullable;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the objects for one GoodsSpecDialog. The presenter is made from GoodsSpecModule's
 * model and view plus the context and repository manager of an ActivityComponent.
 */
public final class GoodsSpecDialogComponent implements GoodsSpecDialogInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<GoodsDetailModel> goodsDetailModelProvider;
    private Provider<GoodsSpecContract.Model> modelProvider;
    private Provider<GoodsSpecContract.View2> viewProvider;
    private ContextProvider contextProvider;
    private Provider<ShareGoodsPresenter> presenterProvider;

    private GoodsSpecDialogComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Every create call stores the provider it is given, so each field must be set before the line
     * that wraps it; reordering would pass a null provider into a factory.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
        // DoubleCheck keeps the first GoodsDetailModel per component, so the spec model built from
        // it always sees that one instance.
        goodsDetailModelProvider = DoubleCheck.provider(GoodsDetailModel_Factory.create(repositoryManagerProvider));
        modelProvider = DoubleCheck.provider(GoodsSpecModelFactory.create(builder.module, goodsDetailModelProvider));
        viewProvider = DoubleCheck.provider(GoodsSpecViewFactory.create(builder.module));
        contextProvider = new ContextProvider(builder.component);
        // The first presenterProvider.get() creates the presenter; later calls on the same
        // component return it unchanged.
        presenterProvider = DoubleCheck.provider(ShareGoodsPresenterFactory.create(modelProvider, viewProvider, contextProvider));
    }

    @Override
    public void inject(GoodsSpecDialog dialog) {
        injectGoodsSpecDialog(dialog);
    }

    private GoodsSpecDialog injectGoodsSpecDialog(GoodsSpecDialog dialog) {
        // Since the presenter is cached, dialogs injected through one component instance share a
        // single presenter.
        DialogInjector.injectPresenter(dialog, presenterProvider.get());
        return dialog;
    }

    /**
     * This and RepositoryManagerProvider hold no value of their own: each get() calls the
     * ActivityComponent again, and only the DoubleCheck wrappers above them cache.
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
        private GoodsSpecModule module;
        private ActivityComponent component;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming whichever input is still unset, e.g.
         * GoodsSpecModule's canonical name if goodsSpecModule() was never called.
         */
        public GoodsSpecDialogInjector build() {
            if (module == null) {
                throw new IllegalStateException(GoodsSpecModule.class.getCanonicalName() + " must be set");
            }

            if (component == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new GoodsSpecDialogComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException, so a missing module can only reach
         * build() as never set; calling again overwrites the earlier module.
         */
        public Builder goodsSpecModule(GoodsSpecModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.component = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }

    /**
     * Builder's constructor is private, so this is the only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }
}
