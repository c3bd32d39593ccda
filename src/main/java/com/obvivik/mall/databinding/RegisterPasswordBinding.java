/*
 * Binds a password registration layout inside a ScrollView to typed fields: a password field with
 * clear and eye icons, finish and customer text, a tips line and a close icon. The static id table
 * tells mapBindings where each view lands in an 8-slot array, and the constructor casts those
 * slots into fields. As the layout binds no variables, the dirty flag only records whether a pass
 * is pending.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvivik.mall.R;

public class RegisterPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids to slots: tips 1, password 2, clear icon 3, eye icon 4, finish 5, customer 6, close 7;
     * the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so a new binding has a pending pass until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    private final ScrollView scrollRoot;

    @NonNull
    public final ImageView clearPasswordIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final TextView customerText;

    @NonNull
    public final TextView finishText;

    @NonNull
    public final TextView registerTipsText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register_tips, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.iv_clear_password, 3);
        sViewsWithIds.put(R.id.iv_eye, 4);
        sViewsWithIds.put(R.id.tv_finish, 5);
        sViewsWithIds.put(R.id.tv_customer, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing under the lock keeps a concurrent invalidateAll from being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flag is non-zero, so both the starting -1 and the 1 from invalidateAll
        // count as pending.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets 1 under the lock, then schedules a pass.
     */
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public RegisterPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);

        // Eight slots: the highest mapped slot is 7.
        Object[] bindings = mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds);

        // R.id.et_password is slot 2, so bindings[2] must be an EditText or the cast throws.
        passwordEdit = (EditText) bindings[2];
        this.clearPasswordIcon = (ImageView) bindings[3];
        this.closeIcon = (ImageView) bindings[7];
        this.eyeIcon = (ImageView) bindings[4];
        // The root is slot 0 and must be a ScrollView; its tag is cleared after mapping.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.customerText = (TextView) bindings[6];
        this.finishText = (TextView) bindings[5];
        this.registerTipsText = (TextView) bindings[1];

        // Records this binding on rootView.
        setRootTag(rootView);

        // Runs after all fields are assigned, so the first pass meets no unset view.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false; this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
