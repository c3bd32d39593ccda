/*
 * Declares the one method AddressListFragmentComponent overrides to hand an AreaPresenter to an
 * AddressListFragment.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.AddressListFragment;

/**
 * Returned by AddressListFragmentComponent.Builder.build(); injects the presenter into AddressListFragment.
 */
public interface AddressListInjector {
    void inject(AddressListFragment target);
}
