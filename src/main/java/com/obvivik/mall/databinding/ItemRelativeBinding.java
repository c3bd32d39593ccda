/*
 * Binds a layout that exposes only its RelativeLayout root, held privately. With viewsWithIds null
 * and a count of 1, mapBindings returns just the root in slot 0. The class keeps one dirty flag,
 * which is set in the constructor through invalidateAll, reported by hasPendingBindings and reset
 * by executeBindings.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemRelativeBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemRelativeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 1 covers only the root; a child with an id would need an id table and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, the same lock on this that invalidateAll
        // takes.
        synchronized(this) {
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
