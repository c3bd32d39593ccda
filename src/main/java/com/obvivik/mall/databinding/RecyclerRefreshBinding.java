/*
 * Gives typed access to a RootLayout holding a swipe-to-refresh container and a RecyclerView. The
 * views are found once in the constructor through a static id-to-slot table. A dirty flag under
 * one lock is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings,
 * and no view is ever updated.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class RecyclerRefreshBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final SwipeRefreshLayout refreshLayout;
    @NonNull

    public final RecyclerView recyclerView;
    /**
     * Starts with all bits set at -1, and the constructor's invalidateAll() then sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // The id R.id.refreshLayout takes slot 1 and R.id.rv takes slot 2. The rv slot feeds the
        // recyclerView field.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public RecyclerRefreshBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the two mapped views plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RootLayout) bindings[0];
        // Clears the lookup tag on the root, and setRootTag then replaces it with this binding.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen in one locked block, so a concurrent invalidateAll() is
        // either cleared here or kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
