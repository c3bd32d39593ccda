/*
 * Binds a RelativeLayout root holding a content TextView and two SuperTextView views, named here
 * left and right. The constructor resolves four slots with mapBindings, stores them as final
 * fields and raises the dirty flag. executeBindings later clears that flag without writing to any
 * view. Only the dirty flag changes after construction, and every access to it holds this object's
 * lock.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.obvivik.mall.R;

public class ContentDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        // With the ids in slots 1 to 3 and the root in slot 0, four slots are needed, matching the
        // 4 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final SuperTextView leftText;

    @NonNull
    public final SuperTextView rightText;

    public ContentDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // The root's tag is cleared once mapBindings has read it, and before setRootTag attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        this.contentText = ((TextView) bindings[1]);
        this.leftText = ((SuperTextView) bindings[2]);
        this.rightText = ((SuperTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
