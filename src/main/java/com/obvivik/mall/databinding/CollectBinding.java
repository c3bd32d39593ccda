/*
 * Binds the collect layout's three views to final fields once, at construction: a RootLayout root,
 * a MagicIndicator and a NoScollViewPager. The layout declares no variables, so the binding cycle
 * only moves dirtyFlags. The constructor marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.NoScollViewPager;
import com.obvivik.mall.widget.RootLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.vp_collect, 2);
    }

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final RootLayout rootLayout;
    @NonNull
    public final NoScollViewPager viewPager;

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public CollectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two mapped ids; the casts below rely on that slot
        // layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (NoScollViewPager) bindings[2];
        setRootTag(root);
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
            // Cleared under the lock hasPendingBindings() takes, so hasPendingBindings() is false until the next invalidateAll.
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
