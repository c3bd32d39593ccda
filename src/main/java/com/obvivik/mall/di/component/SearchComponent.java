/*
 * Declares one method that a built component uses to fill a SearchActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.SearchActivity;

/**
 * Returned by SearchComponentImpl.Builder.build(); injects the presenter into SearchActivity.
 */
public interface SearchComponent {
    void inject(SearchActivity target);
}
