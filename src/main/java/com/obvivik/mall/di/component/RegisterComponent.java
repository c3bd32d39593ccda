/*
 * Declares one method for filling a RegisterActivity from a built component.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.login.RegisterActivity;

/**
 * Returned by RegisterComponentImpl.Builder.build(); injects the presenter into RegisterActivity.
 */
public interface RegisterComponent {
    void inject(RegisterActivity target);
}
