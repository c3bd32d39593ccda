/*
 * Keeps a typed reference to the single ImageView, ivBack, of a layout rooted at a LinearLayout.
 * mapBindings fills two slots once in the constructor: the root at 0 and the iv_back view at 1.
 * The only state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;

public class TitleBarBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_back, 1);
    }
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public TitleBarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the root plus the one id in viewsWithIds; adding an id to the table needs a larger
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root stays private; after its layout tag is cleared, setRootTag ties this binding to
        // it.
        this.rootLayout.setTag(null);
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
            // Nonzero from construction until the first executeBindings, so this reports a pending
            // rebind until then.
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
