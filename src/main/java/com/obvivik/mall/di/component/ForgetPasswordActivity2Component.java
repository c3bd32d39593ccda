/*
 * Declares the single method a caller uses to have a built component fill a
 * ForgetPasswordActivity2.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.login.ForgetPasswordActivity2;

/**
 * Returned by ForgetPasswordActivity2ComponentImpl.Builder.build(); injects the presenter into ForgetPasswordActivity2.
 */
public interface ForgetPasswordActivity2Component {
    void inject(ForgetPasswordActivity2 target);
}
