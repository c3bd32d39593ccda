/*
 * Exposes the five views of a layout: a FrameLayout root, an inner LinearLayout, a count TextView,
 * a close ImageView and a RecyclerView of goods. The constructor fills a five-slot array through
 * mapBindings, using sViewsWithIds to place each id, then casts the slots into fields, tags the
 * root and calls invalidateAll. executeBindings, hasPendingBindings and invalidateAll share
 * mDirtyFlags under a lock. No variables are bound, so a rebind pass only clears that flag.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

public class ComboDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow declaration order here: ll_dialog 1, tv_combo_num 2, iv_close 3,
        // rv_combo_goods 4. With the root at slot 0 that gives the size 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog, 1);
        sViewsWithIds.put(R.id.tv_combo_num, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.rv_combo_goods, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final RecyclerView comboGoodsList;

    @NonNull
    public final TextView comboNumText;

    public ComboDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields are assigned in a different order from the slots, which does not matter because
        // each cast reads its slot by index, e.g. closeImage from bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeImage = ((ImageView) bindings[3]);
        this.dialogLayout = ((LinearLayout) bindings[1]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.comboGoodsList = ((RecyclerView) bindings[4]);
        this.comboNumText = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and the lock is released before requestRebind() runs, so requestRebind()
            // never runs while holding this monitor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings has run once, because the flag
        // starts at -1L and invalidateAll resets it to 1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
