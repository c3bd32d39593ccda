/*
 * Declares one method that a built component uses to fill a MainActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.MainActivity;

/**
 * Returned by MainActivityComponent.Builder.build(); injects the presenter into MainActivity.
 */
public interface MainActivityInjector {
    void inject(MainActivity target);
}
