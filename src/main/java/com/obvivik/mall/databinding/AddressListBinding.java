/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout containing one
 * RecyclerView, found once when the binding is constructed. The constructor asks mapBindings to
 * fill a two-slot array, casts each slot into a final field, tags the root with this binding and
 * marks everything dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings, each under this object's lock. executeBindings only clears it, since no view
 * takes a bound value.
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

public class AddressListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 1; slot 0 is reserved for the root, so the array of
        // size 2 passed to mapBindings has no free slots.
        sViewsWithIds.put(R.id.rv_address, 1);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView addressList;

    public AddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // If the inflated view in a slot does not match its cast, construction throws
        // ClassCastException, so layout and field types must change together.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.addressList = ((RecyclerView) bindings[1]);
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
        synchronized (this) {
            // Clears the pending state in the same lock as the read, so hasPendingBindings() turns false only after
            // this runs.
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
