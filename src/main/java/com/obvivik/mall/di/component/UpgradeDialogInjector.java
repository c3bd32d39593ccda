/*
 * Declares one method for filling an UpgradeDialog from a built component.
 */
package com.obvivik.mall.di.component;

import com.obvivik.mall.ui.dialog.UpgradeDialog;

/**
 * Returned by UpgradeDialogComponent.Builder.build(); injects the presenter into UpgradeDialog.
 */
public interface UpgradeDialogInjector {
    void inject(UpgradeDialog target);
}
