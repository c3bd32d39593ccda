/*
 * Exposes the banner layout's UltraViewPager and IndictorView as typed fields. The constructor
 * maps three slots with the static id table, tags the root with this binding and calls
 * invalidateAll. No variables are bound, so the flag methods only track whether a pass is pending,
 * and executeBindings clears that state without updating any view.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.IndictorView;
import com.obvivik.mall.widget.RootLayout;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Binds a banner: an UltraViewPager with an IndictorView over a RootLayout.
 */
public class BannerActivityBinding extends ViewDataBinding {

    /**
     * No included layouts are bound, so this table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final IndictorView indicator;
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final UltraViewPager ultraViewPager;
    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * sets the flags to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // The pager takes slot 1 and the indicator slot 2. Slot 0 is the root, which gives the
        // size 3 below.
        sViewsWithIds.put(R.id.ultra_viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public BannerActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills slot 0 with the root and slots 1 and 2 from sViewsWithIds in one walk
        // of the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Assignment order differs from slot order. The indicator is read from slot 2, not slot 1.
        this.indicator = (IndictorView) bindings[2];
        this.rootLayout = (RootLayout) bindings[0];
        // Clears the root's existing tag before setRootTag(root) tags it again.
        this.rootLayout.setTag(null);
        this.ultraViewPager = (UltraViewPager) bindings[1];
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit, since the layout has nothing else to track.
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
        // Taking and clearing the flags under one lock leaves hasPendingBindings() false until the next
        // invalidateAll().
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
        // Returning false means this layout has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
