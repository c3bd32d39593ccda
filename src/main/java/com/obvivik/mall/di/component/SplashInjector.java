/*
 * Declares one method that a built component uses to fill a SplashActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.SplashActivity;

/**
 * Returned by SplashComponent.Builder.build(); injects the presenter into SplashActivity.
 */
public interface SplashInjector {
    void inject(SplashActivity target);
}
