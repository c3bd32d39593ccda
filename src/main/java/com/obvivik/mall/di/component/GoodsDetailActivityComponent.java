/*
 * Declares one method through which a built component fills a GoodsDetailActivity's dependencies.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.GoodsDetailActivity;

/**
 * Returned by GoodsDetailActivityComponentImpl.Builder.build(); injects the presenter into GoodsDetailActivity.
 */
public interface GoodsDetailActivityComponent {
    void inject(GoodsDetailActivity target);
}
