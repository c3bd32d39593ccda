/*
 * Declares the single method a caller uses to have a built component fill a MyAskAnswerFragment.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.MyAskAnswerFragment;

/**
 * Returned by AskAnswerComponent.Builder.build(); injects the presenter into MyAskAnswerFragment.
 */
public interface AskAnswerInjector {
    void inject(MyAskAnswerFragment target);
}
