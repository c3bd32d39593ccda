/*
 * Declares one method that a built component uses to fill a CartFragment.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.CartFragment;

/**
 * Returned by CartComponent.Builder.build(); injects the presenter into CartFragment.
 */
public interface CartInjector {
    void inject(CartFragment target);
}
