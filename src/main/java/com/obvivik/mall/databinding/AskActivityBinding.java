/*
 * Gives typed access to the ask screen's MagicIndicator tabs, its ViewPager and its icon. The
 * constructor fills four slots through mapBindings with the static id table, casts them to the
 * fields, tags the root with this binding and requests a first pass. With no bound variables,
 * executeBindings only clears the pending state that invalidateAll sets and that
 * hasPendingBindings reports.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds view references for the ask layout: the tab indicator, the pager and an icon. No variables
 * are bound.
 */
public class AskActivityBinding extends ViewDataBinding {
    /**
     * Null because the layout has no bound include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * It starts with every bit set, so it is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ViewPager askPager;
    @NonNull
    private final RootLayout rootLayout;

    @NonNull
    public final ImageView askIcon;

    @NonNull
    public final MagicIndicator magicIndicator;

    static {
        // Slots 1 to 3 for the mapped ids, with slot 0 for the root. These indices must match the
        // casts below.
        sViewsWithIds = new SparseIntArray();
        // With this table, vp_ask lands in bindings[2], which is why askPager is cast from slot 2.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.vp_ask, 2);
        sViewsWithIds.put(R.id.iv_ask, 3);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps hasPendingBindings false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind asks for a later pass that ends in executeBindings.
        requestRebind();
    }

    public AskActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The 0 is the count of observed local fields, matching a layout with no bound variables.
        super(bindingComponent, rootView, 0);

        // 4 is the highest slot, 3, plus the root.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.askIcon = (ImageView) bindings[3];
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.rootLayout = (RootLayout) bindings[0];
        // Cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);

        this.askPager = (ViewPager) bindings[2];
        setRootTag(rootView);

        // Requested only after all fields are set.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
