/*
 * Supplies ConfirmOrderContract.View2 to a Dagger graph from ActivityOrderModule.provideView.
 * get(), provideProvided and proxyProvideProvided form one chain, each step passing the same
 * module along. As a result, the instance and both static entry points end in the same null check.
 */
package com.obvivik.mall.di.module;

import com.obvivik.mall.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConfirmOrderContract.View2 taken from ActivityOrderModule.provideView.
 */
public final class ConfirmOrderViewFactory implements Factory<ConfirmOrderContract.View2> {
    private final ActivityOrderModule module;

    public ConfirmOrderViewFactory(ActivityOrderModule module) {
        this.module = module;
    }

    @Override
    public ConfirmOrderContract.View2 get() {
        return provideProvided(module);
    }

    /**
     * A pass-through that lets code without a factory instance take the same route as get().
     */
    public static ConfirmOrderContract.View2 provideProvided(ActivityOrderModule instance) {
        return proxyProvideProvided(instance);
    }

    public static ConfirmOrderViewFactory create(ActivityOrderModule module) {
        return new ConfirmOrderViewFactory(module);
    }

    /**
     * A null from provideView throws a NullPointerException with this message. Nothing is cached
     * here, so each get() calls the module again.
     */
    public static ConfirmOrderContract.View2 proxyProvideProvided(ActivityOrderModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
