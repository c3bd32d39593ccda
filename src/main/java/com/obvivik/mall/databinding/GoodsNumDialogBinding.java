/*
 * Gives typed access to a FrameLayout root, a close ImageView, a goods RecyclerView and a count
 * TextView, all located once by mapBindings in the constructor. After casting the four slots into
 * final fields, the constructor tags the root with this binding and calls invalidateAll to request
 * a first pass. That pass, executeBindings, only takes and clears mDirtyFlags under the lock,
 * because the layout binds no variables.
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
import android.widget.TextView;

import com.obvivik.mall.R;

public class GoodsNumDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_num, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        // tv_goods_num, iv_close and rv_goods fill slots 1 to 3; slot 0 is the root, so
        // mapBindings is called with 4.
        sViewsWithIds.put(R.id.rv_goods, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final TextView goodsNumText;

    public GoodsNumDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A type mismatch between a slot and its cast, such as bindings[3] not being a
        // RecyclerView, throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeImage = ((ImageView) bindings[2]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.goodsList = ((RecyclerView) bindings[3]);
        this.goodsNumText = ((TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * The result is always false, because the 0 given to super registers no observable fields, so
     * no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
