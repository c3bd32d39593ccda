/*
 * Binds a title bar on a RelativeLayout root holding title, sub and animation images, found by id
 * in slots 1 to 3. The constructor fills a four-slot array, casts each slot into its field, clears
 * the root's binding tag, attaches itself to the view and invalidates once. There are no
 * variables, so the rebind cycle only sets and clears one flag under the instance lock.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;

public class TitleAnimRelativeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block; each slot must match a cast in the constructor, such as
     * iv_title at 1 becoming ivTitle.
     */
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
     * All bits set at start makes hasPendingBindings() true before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_sub, 2);
        sViewsWithIds.put(R.id.iv_anim_view, 3);
    }

    public TitleAnimRelativeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 4 is one more than the highest slot (3), so bindings[3] for ivAnimView is in range.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.ivAnimView = (ImageView) bindings[3];
        this.ivSub = (ImageView) bindings[2];
        this.ivTitle = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root was found through a binding tag, so only it is untagged.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Runs after every field is set, since the requested rebind ends in executeBindings.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 replaces the initial -1.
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
        // Taking and clearing the flag under the lock pairs with invalidateAll's locked write. A
        // set that races with this pass is either consumed now or left nonzero for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means hasPendingBindings() returns false until the bit is set again.
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every variableId, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so false: nothing to rebind.
        return false;
    }
}
