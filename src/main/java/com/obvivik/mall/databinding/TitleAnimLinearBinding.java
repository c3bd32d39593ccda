/*
 * Binds a title bar whose root is a LinearLayout, plus three images (title, sub and an animation
 * view) found by id in slots 1 to 3. The constructor captures these and the root at slot 0, untags
 * the root, attaches itself to the view and requests one rebind. The flag follows one pattern
 * under the instance lock: invalidateAll sets a bit, executeBindings clears it, and
 * hasPendingBindings reads it.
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

public class TitleAnimLinearBinding extends ViewDataBinding {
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
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction onward.
     */
    private long dirtyFlags = -1L;

    static {
        // Only the slot numbers tie ids to fields, not the order of assignment: iv_anim_view is 3,
        // so ivAnimView reads bindings[3].
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_sub, 2);
        sViewsWithIds.put(R.id.iv_anim_view, 3);
    }

    public TitleAnimLinearBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Four slots: the root plus the three images.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.ivAnimView = (ImageView) bindings[3];
        this.ivSub = (ImageView) bindings[2];
        this.ivTitle = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only slot 0 had a binding tag; the images were found by id and keep their tags.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Last step, so all fields are set before the rebind it requests.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Stores 1, not -1; any nonzero value marks work as pending.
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
            // After this clear, hasPendingBindings() reports false until invalidateAll runs.
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every variableId, since nothing is bound.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (count 0 passed to super), so a change never needs a
        // rebind.
        return false;
    }
}
