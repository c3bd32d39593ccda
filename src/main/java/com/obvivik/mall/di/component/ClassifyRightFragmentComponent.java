/*
 * Declares the single method a caller uses to have a built component fill a ClassifyRightFragment.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.ClassifyRightFragment;

/**
 * Returned by ClassifyRightFragmentComponentImpl.Builder.build(); injects the presenter into ClassifyRightFragment.
 */
public interface ClassifyRightFragmentComponent {
    void inject(ClassifyRightFragment target);
}
