/*
 * Keeps typed references to the views of a layout rooted at a RootLayout: a LinearLayout, a
 * GoodsSortView, a SwipeRefreshLayout and two RecyclerViews. mapBindings walks the layout once in
 * the constructor and puts each view listed in viewsWithIds at its slot, with the root at slot 0.
 * No expressions are bound, so the only work left is a single flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;

public class GoodsGridBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The ids take slots 1 to 5 in this order. The constructor reads them by those numbers, so
        // the table and the casts must change together.
        viewsWithIds.put(R.id.ll_container, 1);
        viewsWithIds.put(R.id.goods_sort_view, 2);
        viewsWithIds.put(R.id.refresh_layout, 3);
        viewsWithIds.put(R.id.rv_goods, 4);
        viewsWithIds.put(R.id.rv_goods_grid, 5);
    }
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final com.obvivik.mall.widget.GoodsSortView goodsSortView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llContainer;
    @android.support.annotation.NonNull
    private final com.obvivik.mall.widget.RootLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvGoods;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvGoodsGrid;

    public GoodsGridBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the root plus five ids, which is the size of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.goodsSortView = (com.obvivik.mall.widget.GoodsSortView) bindings[2];
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (com.obvivik.mall.widget.RootLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding, not the layout
        // tag, on the root view.
        this.rootLayout.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.rvGoods = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvGoodsGrid = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags are -1, until the first executeBindings
            // resets them to 0.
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
            // The read and the reset share the lock that invalidateAll takes, so the two happen as
            // one step against it.
            dirtyFlags = this.dirtyFlags;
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
