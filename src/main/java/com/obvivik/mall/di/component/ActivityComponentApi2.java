package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.MyAddressListActivity;

/**
 * Returned by AddressListComponent.Builder.build(); injects the presenter into MyAddressListActivity.
 */
public interface ActivityComponentApi2 {
    void inject(MyAddressListActivity target);
}
