/*
 * Gives typed access to the thirteen views of one layout: a SwipeRefreshLayout, a RecyclerView,
 * four LinearLayouts, an ImageView and six TextViews. The constructor gathers them through
 * mapBindings in a single pass over the hierarchy, assigns each field from its slot and attaches
 * this binding to the root. Because nothing is bound, the dirty flag cycle shared by
 * invalidateAll, hasPendingBindings and executeBindings never touches a view.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

public class CartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivAllCheck;
    @NonNull
    public final LinearLayout llAllCheck;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llBalance2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCart;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvManjian;
    @NonNull
    public final TextView tvMinusPrice;
    @NonNull
    public final TextView tvToBalance;
    /**
     * -1 means every bit is set, so the binding counts as pending from construction until its
     * first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_edit, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.rv_cart, 3);
        viewIdMap.put(R.id.ll_balance, 4);
        viewIdMap.put(R.id.ll_all_check, 5);
        viewIdMap.put(R.id.iv_all_check, 6);
        viewIdMap.put(R.id.ll_balance2, 7);
        viewIdMap.put(R.id.tv_all_price, 8);
        viewIdMap.put(R.id.tv_minus_price, 9);
        viewIdMap.put(R.id.tv_to_balance, 10);
        viewIdMap.put(R.id.tv_delete, 11);
        viewIdMap.put(R.id.tv_manjian, 12);
    }

    public CartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 13 slots. R.id.tv_manjian, mapped to 12, ends up in the last one.
        Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIdMap);
        this.ivAllCheck = (ImageView) bindings[6];
        this.llAllCheck = (LinearLayout) bindings[5];
        this.llBalance = (LinearLayout) bindings[4];
        this.llBalance2 = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's binding tag. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.rvCart = (RecyclerView) bindings[3];
        this.tvAllPrice = (TextView) bindings[8];
        this.tvDelete = (TextView) bindings[11];
        this.tvEdit = (TextView) bindings[1];
        this.tvManjian = (TextView) bindings[12];
        this.tvMinusPrice = (TextView) bindings[9];
        this.tvToBalance = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings. It is called outside the lock, so the
        // lock is held only for the flag write.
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
        // The zero passed to super means no observable fields are registered, so there is never a
        // change to react to.
        return false;
    }
}
