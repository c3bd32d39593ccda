/*
 * Binds a mobile-number registration layout inside a ScrollView to typed fields: a number field
 * and a code field, each with a clear icon, plus text views for the code request, next step, tips
 * and customer contact, and a close icon. A static id table drives mapBindings, which fills a
 * 10-slot array; the constructor casts each slot into its field. There are no layout variables, so
 * the dirty flag only marks that a pass is pending until executeBindings resets it.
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

public class RegisterMobileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 9, in layout order: tips, mobile field, mobile clear, code
     * request, code field, code clear, next, customer, close.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so the binding is dirty before its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    private final ScrollView scrollRoot;

    @NonNull
    public final ImageView clearCodeIcon;

    @NonNull
    public final ImageView clearMobileIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView customerText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView registerTipsText;

    @NonNull
    public final TextView requestCodeText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register_tips, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.iv_clear_mobile, 3);
        sViewsWithIds.put(R.id.tv_request_code, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.iv_clear_code, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.tv_customer, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock keeps invalidateAll from setting a flag that is then
        // wiped unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, so the value read is current.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flag to 1, then schedules a pass through requestRebind, outside the lock.
     */
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public RegisterMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);

        // Ten slots: the root at 0 and nine mapped views at 1 to 9.
        Object[] bindings = mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds);
        // Slots follow the table: R.id.et_code is 5 and R.id.et_mobile is 2; a cast to the wrong
        // view class throws here.
        codeEdit = (EditText) bindings[5];
        mobileEdit = (EditText) bindings[2];
        this.clearCodeIcon = (ImageView) bindings[6];
        this.clearMobileIcon = (ImageView) bindings[3];
        this.closeIcon = (ImageView) bindings[9];
        // Slot 0 is the root ScrollView; its tag is cleared after mapping.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.customerText = (TextView) bindings[8];
        this.nextText = (TextView) bindings[7];
        this.registerTipsText = (TextView) bindings[1];
        this.requestCodeText = (TextView) bindings[4];
        // Attaches this binding to rootView so the binding can be found from the view.
        setRootTag(rootView);

        // Comes after every field is assigned, so the scheduled pass finds a complete binding.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With nothing observed, a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
