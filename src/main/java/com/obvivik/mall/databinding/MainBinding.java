/*
 * Binds the main screen's layout to typed fields: a pager, a bottom tab bar and a function icon
 * under a RelativeLayout root. A static id table tells mapBindings where each view goes in a
 * 4-slot array, and the constructor casts each slot into its field. With no layout variables, the
 * dirty flag only marks a pending pass, which executeBindings clears.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.HomeBottomTabBar;
import com.obvivik.mall.widget.NoScollViewPager;

public class MainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.vp_main maps to 1, R.id.home_tab_bar to 2 and R.id.iv_function to 3; slot 0 is the
     * root, which needs no id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final HomeBottomTabBar homeTabBar;
    @NonNull
    public final ImageView functionIcon;
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final NoScollViewPager mainPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.home_tab_bar, 2);
        sViewsWithIds.put(R.id.iv_function, 3);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swaps the flag to 0 under the lock that invalidateAll also takes.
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
     * The flag goes to 1 under the lock, and requestRebind then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);

        // The array size is 4 because the highest slot is 3.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.homeTabBar = (HomeBottomTabBar) bindings[2];
        this.functionIcon = (ImageView) bindings[3];
        // The root is slot 0; a different root class in the layout would make this cast throw.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.mainPager = (NoScollViewPager) bindings[1];
        setRootTag(rootView);

        // Called last, so the pass it schedules sees a fully built binding.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * False tells the base class no change here needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
