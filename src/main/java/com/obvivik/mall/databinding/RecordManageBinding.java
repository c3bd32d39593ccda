/*
 * Exposes a record list screen under a RootLayout: a swipe-to-refresh container with a
 * RecyclerView, plus a delete bar with a select-all check box and a delete label. The constructor
 * maps these views once through a static id-to-slot table and then marks the binding dirty. The
 * three flag methods share one lock, and because nothing is bound, rebinding leaves every view as
 * it is.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class RecordManageBinding extends ViewDataBinding {

    /**
     * Null because no include tags are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot, with slot 0 left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final CheckBox allCheck;
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final SwipeRefreshLayout refreshLayout;
    @NonNull

    public final RelativeLayout rlDelete;
    @NonNull

    public final RecyclerView rvRecord;
    @NonNull

    public final SuperTextView tvDelete;
    /**
     * Starts at -1 so that a pending rebind shows from the start, and invalidateAll() then sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // The five ids fill slots 1 to 5, which matches the array size of 6 below.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_record, 2);
        sViewsWithIds.put(R.id.rl_delete, 3);
        sViewsWithIds.put(R.id.all_check, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }

    public RecordManageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.all_check maps to slot 4, so bindings[4] is cast to a CheckBox for
        // allCheck.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.allCheck = (CheckBox) bindings[4];
        this.rootLayout = (RootLayout) bindings[0];
        // Clears the root's lookup tag, and setRootTag then stores this binding there.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.rlDelete = (RelativeLayout) bindings[3];
        this.rvRecord = (RecyclerView) bindings[2];
        this.tvDelete = (SuperTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that hasPendingBindings() and executeBindings() use. requestRebind() is called after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings() zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Read and reset happen together, so a invalidateAll() racing with this either lands before
        // and is cleared, or lands after and stays.
        long dirtyFlags = 0;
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
