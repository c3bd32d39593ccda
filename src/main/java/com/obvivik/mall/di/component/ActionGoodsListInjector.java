/*
 * Declares one method through which a built component fills an ActionGoodsListActivity's
 * dependencies.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.ActionGoodsListActivity;

/**
 * Returned by ActionGoodsListComponent.Builder.build(); injects the presenter into ActionGoodsListActivity.
 */
public interface ActionGoodsListInjector {
    void inject(ActionGoodsListActivity target);
}
