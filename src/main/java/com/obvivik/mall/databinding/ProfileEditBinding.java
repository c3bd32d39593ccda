/*
 * Wraps the views of a profile edit form under a RootLayout: a type row with its label and arrow,
 * content and name inputs, an age row and label, a sex radio group with two buttons, and a submit
 * label. The constructor fills typed fields from slots given by a static id table and then flags
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share that flag under
 * one lock. No variables are bound, so a rebind only clears it.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class ProfileEditBinding extends ViewDataBinding {

    /**
     * Null because no include tags are given slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot, and keeps slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final EditText etContent;
    @NonNull

    public final EditText etName;
    @NonNull

    public final ImageView ivArrow;
    @NonNull

    public final LinearLayout llAge;
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final RadioButton rbSexMan;
    @NonNull

    public final RadioButton rbSexWoman;
    @NonNull

    public final RadioGroup rgSex;
    @NonNull

    public final RelativeLayout rlType;
    @NonNull

    public final TextView tvAge;
    @NonNull

    public final TextView tvSubmit;
    @NonNull

    public final TextView tvType;
    /**
     * Starts at -1 with all bits dirty, and the constructor's invalidateAll() sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // The eleven ids take slots 1 to 11, so the binding array has 12 entries.
        sViewsWithIds.put(R.id.rl_type, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.ll_age, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        // The group takes slot 8 and its two buttons take slots 9 and 10, and each is cast to its
        // own type below.
        sViewsWithIds.put(R.id.rg_sex, 8);
        sViewsWithIds.put(R.id.rb_sex_man, 9);
        sViewsWithIds.put(R.id.rb_sex_woman, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }

    public ProfileEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.tv_submit maps to slot 11, so bindings[11] becomes tvSubmit.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[4];
        this.etName = (EditText) bindings[5];
        this.ivArrow = (ImageView) bindings[3];
        this.llAge = (LinearLayout) bindings[6];
        this.rootLayout = (RootLayout) bindings[0];
        // Clears the tag that was used to find the root, and setRootTag then puts this binding on
        // it.
        this.rootLayout.setTag(null);
        this.rbSexMan = (RadioButton) bindings[9];
        this.rbSexWoman = (RadioButton) bindings[10];
        this.rgSex = (RadioGroup) bindings[8];
        this.rlType = (RelativeLayout) bindings[1];
        this.tvAge = (TextView) bindings[7];
        this.tvSubmit = (TextView) bindings[11];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock. requestRebind() runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings() zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together leaves hasPendingBindings() false until the next invalidateAll().
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
