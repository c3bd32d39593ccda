/*
 * Declares the single method a caller uses to have a built component fill a
 * MyAskAnswerDetailActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.MyAskAnswerDetailActivity;

/**
 * Returned by MyAskAnswerDetailComponentImpl.Builder.build(); injects the presenter into MyAskAnswerDetailActivity.
 */
public interface MyAskAnswerDetailComponent {
    void inject(MyAskAnswerDetailActivity target);
}
