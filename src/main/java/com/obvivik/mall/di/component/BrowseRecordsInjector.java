/*
 * Declares the one method through which a built component fills the dependencies of a
 * BrowseRecordsActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.BrowseRecordsActivity;

/**
 * Returned by BrowseRecordsComponent.Builder.build(); injects the presenter into BrowseRecordsActivity.
 */
public interface BrowseRecordsInjector {
    void inject(BrowseRecordsActivity target);
}
