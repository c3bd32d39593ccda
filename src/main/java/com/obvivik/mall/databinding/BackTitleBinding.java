/*
 * Keeps a typed reference to the back-arrow image in a title bar whose root is a LinearLayout, and
 * finds it once at construction. One lock guards a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears. No variable is bound, so a rebind changes
 * no view.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvivik.mall.R;

public class BackTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final ImageView ivBack;
    @NonNull

    private final LinearLayout rootLayout;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll() lowers it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // This is the only view with an id, so it takes slot 1 and the root takes slot 0.
        sViewsWithIds.put(R.id.iv_back, 1);
    }

    public BackTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 2 is that one view plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, and setRootTag then puts this binding there instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
