/*
 * Wraps a layout whose RelativeLayout root holds one RecyclerView, found by id when the binding is
 * built. The constructor fills both fields from a two-slot array, attaches the binding to the root
 * and schedules a rebind. That rebind only resets dirtyFlags, since no variables are bound.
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

public class ClassifyRightBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvClassifyRight;
    /**
     * Nonzero until the first executeBindings; -1 sets every bit.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rv_classify_right, 1);
    }

    public ClassifyRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root and index 1 for the view mapped from
        // R.id.rv_classify_right.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvClassifyRight = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // After this reset, hasPendingBindings reports false until the next invalidateAll.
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
        // No observable fields were registered (0 was passed to super), so this never requests a
        // rebind.
        return false;
    }
}
