/*
 * Wraps a layout whose only tracked view is a LinearLayout root, exposed as a public field.
 * Because viewsWithIds is null, mapBindings fills a one-slot array with just the root, which is
 * cast, untagged and then given this binding through setRootTag. No variables are bound, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test dirtyFlags under
 * the instance lock.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ContainerBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no child ids are mapped; the root alone occupies slot 0.
     */
    @Nullable private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout root;
    /**
     * -1 reports a pending binding until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 leaves room only for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Scheduling happens outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset run in one locked step, so a later invalidateAll is never lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
