package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding for a layout whose only referenced view is its RelativeLayout root.
 */
public class RootRelativeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
    /**
     * No child views are mapped, so this stays null. The count of 1 below covers only slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;


    public RootRelativeBinding(@NonNull android.databinding.f bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = a(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is reset to null, and this is the only view this binding holds.
        this.rootLayout.setTag(null);
        this.a(view);
        this.markAllDirty();
    }
    
    public void markAllDirty() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        this.f();
    }
    
    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // After this clear, c() reports false until markAllDirty runs again.
            this.dirtyFlags = 0;
        }
    }
}
