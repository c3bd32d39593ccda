/*
 * Binds a FrameLayout root and one ListView found by id, so callers can use both without view
 * lookups. The constructor fills the fields from a two-slot array, tags the root with this binding
 * and requests a rebind. With nothing bound, the rebind only clears dirtyFlags.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.obvivik.mall.R;

public class ExplainListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Declared before the view fields but follows the same cycle: -1 at creation, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ListView lvExplain;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.lv_explain, 1);
    }

    public ExplainListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 1 receives the view whose id is R.id.lv_explain. Slot 0 is the root FrameLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        this.lvExplain = (ListView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // True for both -1 and 1. False only after a rebind has cleared the flags.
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
        return false;
    }
}
