/*
 * Holds typed references to the eleven views of one layout, found once when the binding is built
 * so callers avoid repeated view lookups. The constructor has the data binding base class gather
 * views by id into an array, copies each slot into a field, tags the root with this binding and
 * requests a first rebind. No variables are bound, so dirtyFlags only records whether a rebind is
 * pending.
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

public class ActionBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivActionLeft;
    @NonNull
    public final ImageView ivActionListGrid;
    @NonNull
    public final ImageView ivActionMore;
    @NonNull
    public final ImageView ivActionSearch;
    @NonNull
    public final LinearLayout llActionMore;
    @NonNull
    public final LinearLayout llListOrGrid;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutAction;
    @NonNull
    public final RecyclerView rvAction;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView tvActionTitle;
    /**
     * Starts with all bits set, so a new binding already reports pending work. invalidateAll sets
     * it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.status_view, 1);
        viewIdMap.put(R.id.iv_action_left, 2);
        viewIdMap.put(R.id.tv_action_title, 3);
        viewIdMap.put(R.id.ll_list_or_grid, 4);
        viewIdMap.put(R.id.iv_action_list_grid, 5);
        viewIdMap.put(R.id.iv_action_search, 6);
        viewIdMap.put(R.id.ll_action_more, 7);
        viewIdMap.put(R.id.iv_action_more, 8);
        viewIdMap.put(R.id.refresh_layout_action, 9);
        viewIdMap.put(R.id.rv_action, 10);
    }

    public ActionBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIdMap);
        this.ivActionLeft = (ImageView) bindings[2];
        this.ivActionListGrid = (ImageView) bindings[5];
        this.ivActionMore = (ImageView) bindings[8];
        this.ivActionSearch = (ImageView) bindings[6];
        this.llActionMore = (LinearLayout) bindings[7];
        this.llListOrGrid = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root view. setRootTag then stores this binding on root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        this.refreshLayoutAction = (SwipeRefreshLayout) bindings[9];
        this.rvAction = (RecyclerView) bindings[10];
        this.statusView = (View) bindings[1];
        this.tvActionTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock so it cannot interleave with executeBindings reading and
            // clearing the same field.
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
            // Clearing the flags is the whole pass, since no expressions are bound.
            // hasPendingBindings then returns false until invalidateAll runs again.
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
