package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvivik.mall.R;

/**
 * Has the same three image slots as the Frame and Relative title bindings. This one casts a
 * LinearLayout root at slot 0.
 */
public class TitleAnimLinearBinding extends ViewDataBinding {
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
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so c() is true from construction onward.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 must equal the indices read in the constructor, and the count of 4 covers
        // slots 0 to 3.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_sub, 2);
        sViewsWithIds.put(R.id.iv_anim_view, 3);
    }

    public TitleAnimLinearBinding(@NonNull android.databinding.f bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = a(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.ivAnimView = (ImageView) bindings[3];
        this.ivSub = (ImageView) bindings[2];
        this.ivTitle = (ImageView) bindings[1];
        // The cast must match the root element type of the layout, or construction throws
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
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
            // After this clear, c() reports false until markAllDirty runs.
            this.dirtyFlags = 0;
        }
    }
}
