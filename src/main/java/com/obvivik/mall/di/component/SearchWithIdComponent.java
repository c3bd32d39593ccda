/*
 * Declares one method through which a built component fills a SearchWithIdActivity's dependencies.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.SearchWithIdActivity;

/**
 * Returned by SearchWithIdComponentImpl.Builder.build(); injects the presenter into SearchWithIdActivity.
 */
public interface SearchWithIdComponent {
    void inject(SearchWithIdActivity target);
}
