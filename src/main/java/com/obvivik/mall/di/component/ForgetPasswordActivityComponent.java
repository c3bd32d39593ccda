/*
 * Declares the single method a caller uses to have a built component fill a
 * ForgetPasswordActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.login.ForgetPasswordActivity;

/**
 * Returned by ForgetPasswordActivityComponentImpl.Builder.build(); injects the presenter into ForgetPasswordActivity.
 */
public interface ForgetPasswordActivityComponent {
    void inject(ForgetPasswordActivity target);
}
