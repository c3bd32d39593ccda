/*
 * Binds a RelativeLayout root that holds a LinearLayout and a FlowLayout, and exposes both
 * children as typed public fields. mapBindings fills a three-slot array, in which the root takes
 * slot 0, the LinearLayout slot 1 and the FlowLayout slot 2, and the constructor casts each slot
 * into its field before tagging the root and calling invalidateAll. With no bound variables,
 * rebinding only clears dirtyFlags, which all three lifecycle methods guard with the instance
 * lock.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;
import com.nex3z.flowlayout.FlowLayout;

public class HotSearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // This order sets the slots: ll_hot_search goes to slot 1 and flow to slot 2, matching the
        // constructor's reads of bindings[1] and bindings[2].
        viewsWithIds.put(R.id.ll_hot_search, 1);
        viewsWithIds.put(R.id.flow, 2);
    }

    // views
    @NonNull
    public final FlowLayout flow;
    // views
    @NonNull
    public final LinearLayout hotSearch;
    // views
    @NonNull
    private final RelativeLayout root;
    /**
     * -1 keeps hasPendingBindings true until the first rebind.
     */
    private long dirtyFlags = -1;

    public HotSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is one root slot plus two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.flow = (FlowLayout) bindings[2];
        this.hotSearch = (LinearLayout) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to reset it.
            dirtyFlags = 1;
        }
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
            dirtyFlags = this.dirtyFlags;
            // Zeroing in the same locked step as the copy keeps a concurrent invalidateAll from
            // being lost.
            this.dirtyFlags = 0;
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
