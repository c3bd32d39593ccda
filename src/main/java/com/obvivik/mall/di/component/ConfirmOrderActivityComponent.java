/*
 * Declares one method through which a built component fills a ConfirmOrderActivity's dependencies.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.ConfirmOrderActivity;

/**
 * Returned by ConfirmOrderActivityComponentImpl.Builder.build(); injects the presenter into ConfirmOrderActivity.
 */
public interface ConfirmOrderActivityComponent {
    void inject(ConfirmOrderActivity target);
}
