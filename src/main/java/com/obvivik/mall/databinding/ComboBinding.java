/*
 * Exposes the views of a LinearLayout-rooted layout that holds two inner LinearLayouts, a count
 * TextView and a RecyclerView, as typed final fields. mapBindings fills a five-slot array once,
 * with the root in slot 0 and the four mapped ids in slots 1 to 4, and the constructor casts each
 * slot to its field. Because no variables are declared, rebinding only clears dirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

public class ComboBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The field names do not follow the id order, so the slot numbers are the link: moreCombo
        // reads slot 1, comboCount slot 2, group slot 3 and groupList slot 4.
        viewsWithIds.put(R.id.ll_more_combo, 1);
        viewsWithIds.put(R.id.tv_detail_combo_count, 2);
        viewsWithIds.put(R.id.ll_group, 3);
        viewsWithIds.put(R.id.rv_group, 4);
    }

    @NonNull
    public final LinearLayout group;
    @NonNull
    public final LinearLayout moreCombo;

    // views
    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final TextView comboCount;

    // views
    @NonNull
    private final LinearLayout root;
    /**
     * -1 marks the binding as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ComboBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is one root slot plus four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.group = (LinearLayout) bindings[3];
        this.moreCombo = (LinearLayout) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared so setRootTag can put this binding on it.
        this.root.setTag(null);
        this.groupList = (RecyclerView) bindings[4];
        this.comboCount = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings uses to reset it, so the two never
            // interleave.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen together under the lock, so a later invalidateAll always
            // leaves the flag non-zero again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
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
