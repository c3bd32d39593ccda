/*
 * Holds typed references into the address-list layout, so the screen can reach the refresh layout,
 * the address list and the create label without findViewById. The constructor asks mapBindings to
 * collect views using the static id-to-slot table, casts each slot to its field, tags the root
 * with this binding and marks it dirty. The layout binds no variables, so the dirty-flag methods
 * only record and clear one pending pass.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

/**
 * Binds a RootLayout holding a swipe-refresh list and a create-address label. Every view is looked
 * up once, in the constructor.
 */
public class AddressListActivityBinding extends ViewDataBinding {

    /**
     * No include tags are bound, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final SwipeRefreshLayout refreshLayout;
    @NonNull

    public final RecyclerView rvAddress;
    @NonNull

    public final TextView tvCreateAddress;
    /**
     * Starts with all bits set, so hasPendingBindings() reads true before the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so the ids use 1 to 3
        // and the array size below must be 4.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_address, 2);
        sViewsWithIds.put(R.id.tv_create_address, 3);
    }

    public AddressListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument counts observable local fields, and this layout has none.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and puts each view found in the table at its slot;
        // for example, rv_address goes to slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.rvAddress = (RecyclerView) bindings[2];
        this.tvCreateAddress = (TextView) bindings[3];
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released, so it never holds this monitor.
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
        // The read and the reset share one lock, so a concurrent invalidateAll() is either cleared
        // here or stays set for the next pass.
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
        // Returning false tells the caller that the variable id is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
