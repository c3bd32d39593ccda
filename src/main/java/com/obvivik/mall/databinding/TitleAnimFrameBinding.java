package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;

import com.obvivik.mall.R;

/**
 * Has the same id map and slots as the Linear title binding; its root at slot 0 is the layout's
 * FrameLayout.
 */
public class TitleAnimFrameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivAnimView;
    
    @NonNull
    public final ImageView ivSub;
    
    @NonNull
    public final ImageView ivTitle;
    
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Every bit is set at start, so hasPendingBindings() reports pending work immediately.
     */
    private long dirtyFlags = -1L;

    static {
        // Each slot here must match a bindings[] index below. The count of 4 leaves slot 0 for the
        // root.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_sub, 2);
        sViewsWithIds.put(R.id.iv_anim_view, 3);
    }

    public TitleAnimFrameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.ivAnimView = (ImageView) bindings[3];
        this.ivSub = (ImageView) bindings[2];
        this.ivTitle = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root has its tag reset; the three images keep their slots from the id map.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
            // Reading and clearing under one lock keeps hasPendingBindings() from seeing a half-updated value.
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
