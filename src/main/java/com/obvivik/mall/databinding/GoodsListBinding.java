/*
 * Gives typed access to the views of a layout rooted at a LinearLayout: a SearchBar, a
 * HotSearchView, a LinearLayout, a GoodsSortView, a SwipeRefreshLayout and a RecyclerView. The
 * constructor resolves them once via mapBindings, which fills an array indexed by the slots in
 * viewsWithIds, with the root at 0. With no bound variables, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;

public class GoodsListBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Six ids in slots 1 to 6; with the root, that makes the 7 passed to mapBindings.
        viewsWithIds.put(R.id.search_bar, 1);
        viewsWithIds.put(R.id.hot_search_view, 2);
        viewsWithIds.put(R.id.ll_goods_content, 3);
        viewsWithIds.put(R.id.goods_sort_view, 4);
        viewsWithIds.put(R.id.refresh_layout, 5);
        viewsWithIds.put(R.id.rv_goods, 6);
    }
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final com.obvivik.mall.widget.GoodsSortView goodsSortView;
    @android.support.annotation.NonNull
    public final com.obvivik.mall.widget.HotSearchView hotSearchView;
    /**
     * The root field is public, so callers get it already typed as a LinearLayout.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llGoodsContent;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvGoods;
    @android.support.annotation.NonNull
    public final com.obvivik.mall.widget.SearchBar searchBar;

    public GoodsListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.goodsSortView = (com.obvivik.mall.widget.GoodsSortView) bindings[4];
        this.hotSearchView = (com.obvivik.mall.widget.HotSearchView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then ties this binding to that view.
        this.rootLayout.setTag(null);
        this.llGoodsContent = (android.widget.LinearLayout) bindings[3];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.rvGoods = (android.support.v7.widget.RecyclerView) bindings[6];
        this.searchBar = (com.obvivik.mall.widget.SearchBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit this binding uses. requestRebind then schedules a pass
            // that ends in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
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
            // Zeroing here is what makes hasPendingBindings return false after the first pass.
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
