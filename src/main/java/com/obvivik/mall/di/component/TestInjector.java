/*
 * Declares one method that a built component uses to fill a TestActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.TestActivity;

/**
 * Returned by TestComponent.Builder.build(); injects the presenter into TestActivity.
 */
public interface TestInjector {
    void inject(TestActivity target);
}
