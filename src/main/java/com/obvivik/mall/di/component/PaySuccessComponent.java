/*
 * Declares one method for filling a PaySuccessActivity from a built component.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.PaySuccessActivity;

/**
 * Returned by PaySuccessComponentImpl.Builder.build(); injects the presenter into PaySuccessActivity.
 */
public interface PaySuccessComponent {
    void inject(PaySuccessActivity target);
}
