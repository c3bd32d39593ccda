package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConfirmOrderContract.View2 taken from ActivityOrderModule.provideView.
 */
public final class GoodsDetailModuleProvider implements Factory<ConfirmOrderContract.View2> {
    private final ActivityOrderModule module;

    public GoodsDetailModuleProvider(ActivityOrderModule module) {
        this.module = module;
    }

    @Override
    public ConfirmOrderContract.View2 get() {
        return provideProvided(module);
    }

    public static ConfirmOrderContract.View2 provideProvided(ActivityOrderModule instance) {
        return proxyProvideProvided(instance);
    }

    public static GoodsDetailModuleProvider create(ActivityOrderModule module) {
        return new GoodsDetailModuleProvider(module);
    }

    /**
     * A null from provideView throws a NullPointerException with this message. Nothing is cached
     * here, so each get() calls the module again.
     */
    public static ConfirmOrderContract.View2 proxyProvideProvided(ActivityOrderModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
