/*
 * Declares the single method a caller uses to have a built component fill a CreateAddressActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.CreateAddressActivity;

/**
 * Returned by CreateAddressActivityComponentImpl.Builder.build(); injects the presenter into CreateAddressActivity.
 */
public interface CreateAddressActivityComponent {
    void inject(CreateAddressActivity target);
}
