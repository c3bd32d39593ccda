package com.obvivik.mall.base;

import android.databinding.ViewDataBinding;

public final class FragmentInjector2<P extends MvpPresenter, D extends ViewDataBinding> {
  public static <P extends MvpPresenter, D extends ViewDataBinding> void injectPresenter(
      BaseFragment2<P, D> instance, P presenter) {
    // Needs BaseFragment2.presenter visible in this package; the argument is stored as given.
    instance.presenter=presenter;
  }
}
