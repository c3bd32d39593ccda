/*
 * Binds a guide screen's layout, with a background image, a pager and an indicator, to typed
 * fields. The static id table and mapBindings place each view in a 4-slot array, and the
 * constructor casts the slots into fields. The layout has no variables, so the dirty flag only
 * records that a pass is pending until executeBindings clears it.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.IndictorView;

public class GuideBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * View id to slot: 1 background, 2 pager, 3 indicator; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final IndictorView indicatorView;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView guideBackground;

    @NonNull
    public final ViewPager guidePager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide_bg, 1);
        sViewsWithIds.put(R.id.vp_guide, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset under one lock, so an invalidateAll on another thread is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty, then asks the base class to schedule a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);

        // Four slots: the root plus the three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.indicatorView = (IndictorView) bindings[3];
        this.guideBackground = (ImageView) bindings[1];
        // Slot 0 is the layout root; it must really be a RelativeLayout, or the cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.guidePager = (ViewPager) bindings[2];
        setRootTag(rootView);

        // Schedules the first pass only after all fields are set.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
