/*
 * Binds a RelativeLayout root and one TextView, tvIn, which is found by id in slot 1. The
 * constructor fills a two-slot array, untags the root at slot 0, registers itself on the view and
 * invalidates once. With no variables, each later rebind pass only clears the pending flag.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

public class TextInBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    public final TextView tvIn;
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll; after
     * that only 1 or 0 is stored.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 1 matches the cast of bindings[1] into tvIn; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.tv_in, 1);
    }

    public TextInBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Two slots: the root at 0 and tvIn at 1.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; tvIn was found by id.
        this.rootLayout.setTag(null);
        this.tvIn = (TextView) bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested outside the lock, so the monitor covers only the flag write.
        this.requestRebind();
    }
    
    @Override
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // After this clear, hasPendingBindings() returns false until invalidateAll sets the bit.
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for any variableId, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to react to.
        return false;
    }
}
