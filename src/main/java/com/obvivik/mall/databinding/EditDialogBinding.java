/*
 * Binds a RelativeLayout root holding an EditText and two SuperTextView views, exposing the
 * EditText as contentEdit. The constructor maps four slots, casts them into fields, tags the root
 * with this binding and calls invalidateAll, which marks a pass as pending and requests it.
 * hasPendingBindings, invalidateAll and executeBindings read and write mDirtyFlags only while
 * holding this object's monitor.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.obvivik.mall.R;

public class EditDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        // Slots are et_content 1, tv_left 2 and tv_right 3, so the array from mapBindings has four
        // entries, counting the root at 0.
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final SuperTextView leftText;

    @NonNull
    public final SuperTextView rightText;

    public EditDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // contentEdit is assigned before rootLayout even though its slot is higher; the order does
        // not matter since every field reads a fixed index.
        this.contentEdit = ((EditText) bindings[1]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.leftText = ((SuperTextView) bindings[2]);
        this.rightText = ((SuperTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1L rather than OR-ing it drops any earlier bits; with no variables, one
            // bit is enough to mark a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen in one locked step, so hasPendingBindings() returns false afterwards until the next
        // invalidateAll.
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
