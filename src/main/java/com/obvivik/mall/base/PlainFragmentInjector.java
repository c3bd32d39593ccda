/*
 * Static helper that writes a presenter into a BasePlainFragment's presenter property from Java,
 * so an injector can fill it without the fragment's own code.
 */
package com.obvivik.mall.base;

import android.databinding.ViewDataBinding;

public final class PlainFragmentInjector<P extends MvpPresenter, D extends ViewDataBinding> {
  public static <P extends MvpPresenter, D extends ViewDataBinding> void injectPresenter(
      BasePlainFragment<P, D> instance, P presenter) {
    // Needs BasePlainFragment.presenter visible in this package; the argument is stored as given.
    instance.presenter=presenter;
  }
}
