package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;

/**
 * Shares the title slots 1 to 3 with the Linear and Frame bindings, but casts its root to
 * RelativeLayout.
 */
public class TitleAnimRelativeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivAnimView;
    
    @NonNull
    public final ImageView ivSub;
    
    @NonNull
    public final ImageView ivTitle;
    
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set at start makes c() true before the first markAllDirty.
     */
    private long dirtyFlags = -1L;

    static {
        // These slots must stay in step with the indices read in the constructor. The count of 4
        // covers slots 0 to 3.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_sub, 2);
        sViewsWithIds.put(R.id.iv_anim_view, 3);
    }

    public TitleAnimRelativeBinding(@NonNull android.databinding.f bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = a(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.ivAnimView = (ImageView) bindings[3];
        this.ivSub = (ImageView) bindings[2];
        this.ivTitle = (ImageView) bindings[1];
        // The RelativeLayout cast must match the layout's root element, or construction throws
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // Clearing under the lock means c() returns false until the bit is set again.
            this.dirtyFlags = 0;
        }
    }
}
