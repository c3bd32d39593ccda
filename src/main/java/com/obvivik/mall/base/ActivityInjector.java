/*
 * Assigns a presenter straight into an activity's presenter field, for the components that wire
 * activities.
 */
package com.obvivik.mall.base;

import android.databinding.ViewDataBinding;

public final class ActivityInjector<P extends MvpPresenter, D extends ViewDataBinding> {
  public static <P extends MvpPresenter, D extends ViewDataBinding> void injectPresenter(
      BaseActivity<P, D> instance, P presenter) {
    instance.presenter=presenter;
  }
}
