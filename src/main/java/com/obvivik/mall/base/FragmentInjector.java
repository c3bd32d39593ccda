/*
 * Assigns a presenter straight into a BaseFragment's presenter field; the fragment components call
 * it during injection.
 */
package com.obvivik.mall.base;

import android.databinding.ViewDataBinding;

public final class FragmentInjector<P extends MvpPresenter, D extends ViewDataBinding> {
  public static <P extends MvpPresenter, D extends ViewDataBinding> void injectPresenter(
      BaseFragment<P, D> instance, P presenter) {
    instance.presenter=presenter;
  }
}
