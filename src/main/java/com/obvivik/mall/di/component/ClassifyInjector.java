/*
 * Declares one method that a built component uses to fill a ClassifyFragment.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.ClassifyFragment;

/**
 * Returned by ClassifyComponent.Builder.build(); injects the presenter into ClassifyFragment.
 */
public interface ClassifyInjector {
    void inject(ClassifyFragment target);
}
