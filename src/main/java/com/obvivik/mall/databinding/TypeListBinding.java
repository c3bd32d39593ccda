/*
 * Wraps a RelativeLayout root and one RecyclerView, located by mapBindings from the id rv_type and
 * stored in the public final recyclerView. The constructor casts both slots, tags the root with
 * this binding and calls invalidateAll, which sets the dirty flag to 1 and requests a pass.
 * executeBindings then clears the flag under the same lock that hasPendingBindings reads it under,
 * without changing any view.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;

public class TypeListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, to slot 1; with the root in slot 0 the array has two entries.
        sViewsWithIds.put(R.id.rv_type, 1);
    }

    /**
     * All bits set, so hasPendingBindings() reports a pending pass even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * rootLayout stays private; callers get the root view through getRoot() instead.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public TypeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a concurrent invalidateAll is never
        // lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
