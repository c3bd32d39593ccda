/*
 * Binds the order layout: a RootLayout root, a MagicIndicator and a support-library ViewPager,
 * found once by id and kept in final fields. The layout has no variables, so a rebind only clears
 * dirtyFlags. invalidateAll sets dirtyFlags to 1, and the constructor's own call to it triggers
 * the first rebind.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // magic_indicator maps to slot 1 and vp_order to slot 2; slot 0 is the root, matching the
        // casts in the constructor.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.vp_order, 2);
    }

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final RootLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Starts nonzero at -1 so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyFlags = -1;

    public OrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a fresh binding reports pending work
        // until it is executed.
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
            // hasPendingBindings() reads the same field under the same lock, so it sees the reset.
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
