/*
 * Declares one method for filling a PersonInfoActivity from a built component.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.PersonInfoActivity;

/**
 * Returned by PersonInfoComponentImpl.Builder.build(); injects the presenter into PersonInfoActivity.
 */
public interface PersonInfoComponent {
    void inject(PersonInfoActivity target);
}
