/*
 * Holds typed references to the views of a layout rooted at a RelativeLayout: an UltraViewPager,
 * an IndictorView and a TextView. The constructor finds them once through mapBindings, where
 * viewsWithIds gives each view id its slot in the returned array and slot 0 is the root. No
 * variables are bound, so the dirty flag only records whether the first rebind has run.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;

public class BannerBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ultra_viewpager, 1);
        viewsWithIds.put(R.id.indicator, 2);
        viewsWithIds.put(R.id.tv_picture_title, 3);
    }
    /**
     * Starts as -1, every bit set, so hasPendingBindings is true from construction until
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final com.obvivik.mall.widget.IndictorView indicator;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPictureTitle;
    @android.support.annotation.NonNull
    public final com.tmall.ultraviewpager.UltraViewPager ultraViewPager;

    public BannerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.indicator = (com.obvivik.mall.widget.IndictorView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout leaves on its root, then setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.tvPictureTitle = (android.widget.TextView) bindings[3];
        this.ultraViewPager = (com.tmall.ultraviewpager.UltraViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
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
