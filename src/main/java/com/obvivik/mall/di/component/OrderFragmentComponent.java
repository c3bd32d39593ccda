/*
 * Declares one method for filling an OrderFragment from a built component.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.OrderFragment;

/**
 * Returned by OrderFragmentComponentImpl.Builder.build(); injects the presenter into OrderFragment.
 */
public interface OrderFragmentComponent {
    void inject(OrderFragment target);
}
