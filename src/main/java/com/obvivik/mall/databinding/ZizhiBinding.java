/*
 * Binds a screen whose root is a ScrollView, plus a LinearLayout and four images found by id. The
 * id table puts the LinearLayout in slot 1 and the images in slots 2 to 5. Slot 0 holds the
 * ScrollView root, the only view whose tag the constructor clears. With no variables, each rebind
 * only resets the dirty flag that invalidateAll sets.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.obvivik.mall.R;

public class ZizhiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivZizhi1;
    
    @NonNull
    public final ImageView ivZizhi2;
    
    @NonNull
    public final ImageView ivZizhi3;
    
    @NonNull
    public final ImageView ivZizhi4;
    
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    private final ScrollView scrollRoot;
    /**
     * Starts at -1, so a rebind is pending from construction; later writes store only 1 or 0.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots begin at 1 because slot 0 goes to the root ScrollView.
        sViewsWithIds.put(R.id.ll_zizhi_root, 1);
        sViewsWithIds.put(R.id.iv_zizhi1, 2);
        sViewsWithIds.put(R.id.iv_zizhi2, 3);
        sViewsWithIds.put(R.id.iv_zizhi3, 4);
        sViewsWithIds.put(R.id.iv_zizhi4, 5);
    }

    public ZizhiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Six slots: the root at 0, the layout at 1 and the images at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.ivZizhi1 = (ImageView) bindings[2];
        this.ivZizhi2 = (ImageView) bindings[3];
        this.ivZizhi3 = (ImageView) bindings[4];
        this.ivZizhi4 = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[1];
        this.scrollRoot = (ScrollView) bindings[0];
        // Only the root had a binding tag; the id-found views are left untouched.
        this.scrollRoot.setTag(null);
        this.setRootTag(view);
        // Comes after every field is assigned, so the rebind it requests sees a complete binding.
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
        // No view is updated after the flag is taken, because the layout has no binding
        // expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing here makes hasPendingBindings() return false until invalidateAll sets the bit again.
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for any variableId, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so a field change never calls for a rebind.
        return false;
    }
}
