/*
 * Binds the goods layout: a RootLayout root and one RecyclerView, looked up once in the
 * constructor and held in final fields. There are no variables or observable fields, so binding
 * work comes down to setting dirtyFlags in invalidateAll and clearing it in executeBindings. That
 * cycle never updates a view.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class GoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rv_goods takes slot 1 of the mapped array; slot 0 holds the root, which the constructor
        // casts to RootLayout.
        sViewsWithIds.put(R.id.rv_goods, 1);
    }

    @NonNull
    private final RootLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Never 0 before the constructor finishes, so hasPendingBindings() reports pending work from the start.
     */
    private long dirtyFlags = -1;

    public GoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root and rv_goods; invalidateAll then schedules the first rebind, which
        // clears dirtyFlags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // hasPendingBindings turns false only after this reset.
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
