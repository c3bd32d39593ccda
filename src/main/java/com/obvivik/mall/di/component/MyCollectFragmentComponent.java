/*
 * Declares one method through which a built component fills a MyCollectFragment's dependencies.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.MyCollectFragment;

/**
 * Returned by MyCollectFragmentComponentImpl.Builder.build(); injects the presenter into MyCollectFragment.
 */
public interface MyCollectFragmentComponent {
    void inject(MyCollectFragment target);
}
