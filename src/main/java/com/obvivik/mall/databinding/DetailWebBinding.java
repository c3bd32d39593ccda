/*
 * Gives typed access to a RelativeLayout root and an ItemWebView under it, both found in one pass
 * at construction. Here the root field is public. dirtyFlags only tracks whether a rebind is
 * pending, since the layout binds no variables.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.ItemWebView;

public class DetailWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ItemWebView wvDetail;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.wv_detail, 1);
    }

    public DetailWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns two slots. R.id.wv_detail is mapped to slot 1, and the root occupies slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast requires the view with id wv_detail to be an ItemWebView, or construction fails
        // with ClassCastException.
        this.wvDetail = (ItemWebView) bindings[1];
        setRootTag(root);
        // Queues the first rebind. The flags are already -1, so this only replaces them with 1 and
        // schedules executeBindings.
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
