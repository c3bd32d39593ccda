/*
 * Assigns a presenter straight into a BaseDialog's presenter field, without going through any
 * setter.
 */
package com.obvivik.mall.base;

import android.databinding.ViewDataBinding;

public final class DialogInjector<P extends MvpPresenter, D extends ViewDataBinding> {
  public static <P extends MvpPresenter, D extends ViewDataBinding> void injectPresenter(
      BaseDialog<P, D> instance, P presenter) {
    instance.presenter=presenter;
  }
}
