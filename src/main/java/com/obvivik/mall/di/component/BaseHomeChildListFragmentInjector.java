/*
 * Declares one inject method, taking the base home child list fragment type, through which a built
 * component supplies dependencies.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.home.BaseHomeChildListFragment;

/**
 * Returned by BaseHomeChildListFragmentComponent.Builder.build(); injects the presenter into BaseHomeChildListFragment.
 */
public interface BaseHomeChildListFragmentInjector {
    void inject(BaseHomeChildListFragment target);
}
