/*
 * Declares the single method a caller uses to have a built component fill a
 * CreateAskAnswerActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.CreateAskAnswerActivity;

/**
 * Returned by CreateAskAnswerActivityComponentImpl.Builder.build(); injects the presenter into CreateAskAnswerActivity.
 */
public interface CreateAskAnswerActivityComponent {
    void inject(CreateAskAnswerActivity target);
}
