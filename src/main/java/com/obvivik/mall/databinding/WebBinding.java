/*
 * Binds a web screen's layout, a LinearLayout inside a RootLayout root, to typed fields. The
 * static id table lets mapBindings place the one mapped view in slot 1 of a 2-slot array, and the
 * constructor casts both slots into fields. No variables are bound, so the dirty flag only marks
 * that a pass is pending.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class WebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout webLayout;
    /**
     * Public here, so callers get the root as a RootLayout without casting getRoot().
     */
    @NonNull
    public final RootLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_web, 1);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and zeroed under one lock, shared with invalidateAll.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty, then requests a pass outside the lock.
     */
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public WebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);

        // Two slots: the root at 0 and R.id.ll_web at 1.
        Object[] bindings = mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds);
        this.webLayout = (LinearLayout) bindings[1];
        // Slot 0 is the root; the layout must use RootLayout there, or the cast throws.
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        // Called once the fields and the root tag are set.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
