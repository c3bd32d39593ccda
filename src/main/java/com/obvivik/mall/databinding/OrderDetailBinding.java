/*
 * Binds the order detail layout: a RootLayout root, a RecyclerView, a bottom LinearLayout and a
 * TextView with id tv_handle, each looked up once and held in a final field. The layout has no
 * variables, so the only binding state is dirtyFlags. It is -1 at first or 1 after invalidateAll,
 * and drops to 0 when executeBindings runs.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class OrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the put order: rv_order_detail 1, ll_bottom 2, tv_handle 3; slot 0 is the
        // root, and the constructor's casts depend on this exact mapping.
        sViewsWithIds.put(R.id.rv_order_detail, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.tv_handle, 3);
    }

    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RootLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvHandle;

    private long dirtyFlags = -1;

    public OrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the root plus the three mapped ids; any slot index above 3 would fall outside the
        // array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[2];
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.tvHandle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Once this is cleared under the lock, hasPendingBindings returns false until
            // invalidateAll runs again.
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
