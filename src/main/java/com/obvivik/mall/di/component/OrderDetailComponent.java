/*
 * Declares one method for filling an OrderDetailActivity from a built component.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.OrderDetailActivity;

/**
 * Returned by OrderDetailComponentImpl.Builder.build(); injects the presenter into OrderDetailActivity.
 */
public interface OrderDetailComponent {
    void inject(OrderDetailActivity target);
}
