/*
 * Declares one method that a built component uses to fill a MineFragment.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.MineFragment;

/**
 * Returned by MineFragmentComponent.Builder.build(); injects the presenter into MineFragment.
 */
public interface MineFragmentInjector {
    void inject(MineFragment target);
}
