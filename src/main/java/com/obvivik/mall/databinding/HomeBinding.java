/*
 * Holds the views of a RelativeLayout root containing a SwipeRefreshLayout, a RecyclerView and two
 * ImageViews, resolved once by mapBindings. The constructor fills five slots, casts each into a
 * final field, tags the root and calls invalidateAll so the base class schedules a binding pass.
 * executeBindings consumes that pass by clearing mDirtyFlags under the same lock used by
 * invalidateAll and hasPendingBindings. Nothing is bound, so no view changes during the pass.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;

public class HomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_home, 2);
        sViewsWithIds.put(R.id.iv_ask, 3);
        // Slots 1 to 4 go to refresh_layout, rv_home, iv_ask and iv_top; with the root at 0 that
        // is the 5 given to mapBindings.
        sViewsWithIds.put(R.id.iv_top, 4);
    }

    private long mDirtyFlags = -1L;

    /**
     * askImage and topImage are declared first but come from slots 3 and 4; field order has no
     * link to slot order.
     */
    @NonNull
    public final ImageView askImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView homeList;

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.askImage = ((ImageView) bindings[3]);
        this.topImage = ((ImageView) bindings[4]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.refreshLayout = ((SwipeRefreshLayout) bindings[1]);
        this.homeList = ((RecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits such as the initial -1L are replaced by
            // 0x1L; still nonzero, so hasPendingBindings() stays true.
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so the base class does its scheduling
        // without this binding's monitor held.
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
