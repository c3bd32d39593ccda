/*
 * Declares one method through which a built component fills a MyAddressListActivity's
 * dependencies.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.MyAddressListActivity;

/**
 * Returned by AddressListComponent.Builder.build(); injects the presenter into MyAddressListActivity.
 */
public interface MyAddressListInjector {
    void inject(MyAddressListActivity target);
}
