package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.fragment.MyAskAnswerFragment;

/**
 * Returned by AskAnswerComponent.Builder.build(); injects the presenter into MyAskAnswerFragment.
 */
public interface FragmentComponentApi2 {
    void inject(MyAskAnswerFragment target);
}
