/*
 * Holds typed references to six views of one layout: a LinearLayout root, two RelativeLayouts, two
 * TextViews and a FrameLayout. All are found by id in a single mapBindings pass during
 * construction. After that, the binding is attached to the root and a rebind is queued. No
 * variables are bound, so the rebind only clears dirtyFlags.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

public class GoodsDescribeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final FrameLayout flGoodsDetail;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlDescribe;
    @NonNull
    public final RelativeLayout rlExplain;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvExplain;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rl_describe, 1);
        viewIdMap.put(R.id.tv_describe, 2);
        viewIdMap.put(R.id.rl_explain, 3);
        viewIdMap.put(R.id.tv_explain, 4);
        viewIdMap.put(R.id.fl_goods_detail, 5);
    }

    public GoodsDescribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers slots 0 to 5. The largest index is R.id.fl_goods_detail at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.flGoodsDetail = (FrameLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root LinearLayout is public here. Its binding tag is cleared before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        this.rlDescribe = (RelativeLayout) bindings[1];
        this.rlExplain = (RelativeLayout) bindings[3];
        this.tvDescribe = (TextView) bindings[2];
        this.tvExplain = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the instance lock. Nothing else happens, because no
            // expressions are bound.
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
