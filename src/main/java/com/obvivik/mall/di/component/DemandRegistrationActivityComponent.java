/*
 * Declares one method through which a built component supplies the injected dependencies of a
 * DemandRegistrationActivity.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.activity.DemandRegistrationActivity;

/**
 * Returned by DemandRegistrationActivityComponentImpl.Builder.build(); injects the presenter into DemandRegistrationActivity.
 */
public interface DemandRegistrationActivityComponent {
    void inject(DemandRegistrationActivity target);
}
