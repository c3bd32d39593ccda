/*
 * Declares one method for filling a BaseLoginFragment from a built component.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.login.BaseLoginFragment;

/**
 * Returned by LoginFragmentComponent.Builder.build(); injects the presenter into BaseLoginFragment.
 */
public interface LoginFragmentInjector {
    void inject(BaseLoginFragment target);
}
