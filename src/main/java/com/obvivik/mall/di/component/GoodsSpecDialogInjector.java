/*
 * Declares the single method a caller uses to have a built component fill a GoodsSpecDialog.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.dialog.GoodsSpecDialog;

/**
 * Returned by GoodsSpecDialogComponent.Builder.build(); injects the presenter into GoodsSpecDialog.
 */
public interface GoodsSpecDialogInjector {
    void inject(GoodsSpecDialog target);
}
