package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.MineFragment;

/**
 * Returned by MineFragmentComponent.Builder.build(); injects the presenter into MineFragment.
 */
public interface FragmentComponentApi {
    void inject(MineFragment target);
}
