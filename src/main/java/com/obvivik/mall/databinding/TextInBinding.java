package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

/**
 * Binding with a RelativeLayout root at slot 0 and a single TextView at slot 1.
 */
public class TextInBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    public final TextView tvIn;
    private long dirtyFlags = -1L;

    static {
        // Slot 1 must match bindings[1] in the constructor, and the count of 2 covers slots 0 and
        // 1.
        sViewsWithIds.put(R.id.tv_in, 1);
    }

    public TextInBinding(@NonNull android.databinding.f bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = a(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root has its tag reset.
        this.rootLayout.setTag(null);
        this.tvIn = (TextView) bindings[1];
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
                // Any nonzero value counts as pending, including the initial -1.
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
            // After this clear, c() returns false until markAllDirty sets the bit.
            this.dirtyFlags = 0;
        }
    }
}
