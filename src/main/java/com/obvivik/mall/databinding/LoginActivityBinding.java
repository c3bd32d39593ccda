/*
 * Binds the login screen's inflated layout to three typed view fields, looked up once in the
 * constructor, and keeps the root ScrollView privately. The id-to-slot table in the static block,
 * the size 4 given to mapBindings and each cast index must stay in step. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only state, because the layout binds no
 * variables.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.NoScollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds view references for the login layout: the tab indicator, the pager and the close icon,
 * inside a root scroll view.
 */
public class LoginActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * It starts fully dirty, and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Used only to reset the root's tag during construction.
     */
    @NonNull
    private final ScrollView rootScroll;

    /**
     * Filled from slot 2, which the table gives to R.id.vp_login; the element there must be a
     * NoScollViewPager, or the cast throws.
     */
    @NonNull
    public final NoScollViewPager loginPager;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MagicIndicator magicIndicator;

    static {
        // The mapped ids use slots 1 to 3, and slot 0 is the root. Indices must match the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.vp_login, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true right after construction, because the constructor ends with invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);
        // 4 is the highest slot, 3, plus the root.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        // The fields can be assigned in any order, and only the index matters; for example,
        // iv_close is slot 3, so closeIcon reads bindings[3].
        this.closeIcon = (ImageView) bindings[3];
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.rootScroll = (ScrollView) bindings[0];
        // The root tag is cleared before setRootTag attaches the binding.
        this.rootScroll.setTag(null);

        this.loginPager = (NoScollViewPager) bindings[2];
        setRootTag(rootView);

        // Requested only once every field is set.
        invalidateAll();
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
