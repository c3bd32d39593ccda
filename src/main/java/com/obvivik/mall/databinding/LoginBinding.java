/*
 * Holds typed references to the login layout's views, so callers can reach them without looking
 * each one up. The static table maps each view id to a slot. The constructor has mapBindings fill
 * a 17-slot array from the inflated tree, then casts each slot into its field; slot 0 is the root
 * LinearLayout, which has no entry in the id table. The layout declares no variables, so the
 * rebind cycle only tracks a flag: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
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
import android.widget.TextView;

import com.obvivik.mall.R;

public class LoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText codeEdit;
    
    @NonNull
    public final EditText mobileEdit;
    
    @NonNull
    public final EditText pwdEdit;
    
    @NonNull
    public final EditText usernameEdit;
    
    @NonNull
    public final ImageView clearCodeIcon;
    
    @NonNull
    public final ImageView clearMobileIcon;
    
    @NonNull
    public final ImageView eyeIcon;
    
    @NonNull
    public final ImageView qqIcon;
    
    @NonNull
    public final ImageView sinaIcon;
    
    @NonNull
    public final ImageView wechatIcon;
    
    @NonNull
    public final LinearLayout pwdLayout;
    
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final TextView customerText;
    
    @NonNull
    public final TextView forgetPwdText;
    
    @NonNull
    public final TextView loginText;
    
    @NonNull
    public final TextView registerText;
    
    @NonNull
    public final TextView requestCodeText;
    /**
     * All bits are set at start, so hasPendingBindings() is true before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 16 are each used once here; slot 0 is left out because the root view fills
        // it, not this table.
        sViewsWithIds.put(R.id.et_mobile, 1);
        sViewsWithIds.put(R.id.et_username, 2);
        sViewsWithIds.put(R.id.iv_clear_mobile, 3);
        sViewsWithIds.put(R.id.tv_request_code, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.iv_clear_code, 7);
        sViewsWithIds.put(R.id.ll_pwd, 8);
        sViewsWithIds.put(R.id.iv_eye, 9);
        sViewsWithIds.put(R.id.tv_forget_pwd, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
        sViewsWithIds.put(R.id.tv_customer, 12);
        sViewsWithIds.put(R.id.tv_register, 13);
        sViewsWithIds.put(R.id.iv_wechat, 14);
        sViewsWithIds.put(R.id.iv_qq, 15);
        sViewsWithIds.put(R.id.iv_sina, 16);
    }

    public LoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The final 0 is the count of observable local fields; there are none, which is why
        // onFieldChange never has work.
        super(bindingComponent, view, 0);
        // 17 is one more than the highest slot used (16), so every index cast below is in range. A
        // slot whose view is not found stays null, and the cast passes that null into the field.
        final Object[] bindings = mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds);
        this.codeEdit = (EditText) bindings[5];
        this.mobileEdit = (EditText) bindings[1];
        this.pwdEdit = (EditText) bindings[6];
        this.usernameEdit = (EditText) bindings[2];
        this.clearCodeIcon = (ImageView) bindings[7];
        this.clearMobileIcon = (ImageView) bindings[3];
        this.eyeIcon = (ImageView) bindings[9];
        this.qqIcon = (ImageView) bindings[15];
        this.sinaIcon = (ImageView) bindings[16];
        this.wechatIcon = (ImageView) bindings[14];
        this.pwdLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; views found by id get no such call.
        this.rootLayout.setTag(null);
        this.customerText = (TextView) bindings[12];
        this.forgetPwdText = (TextView) bindings[10];
        this.loginText = (TextView) bindings[11];
        this.registerText = (TextView) bindings[13];
        this.requestCodeText = (TextView) bindings[4];
        // Records this binding on the root view so the binding can later be found from that view.
        this.setRootTag(view);
        // Runs after every field is assigned, since the rebind it requests ends in
        // executeBindings.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 1; both are nonzero, so the binding counts as
                // pending either way.
                dirtyFlags = 0x1L;
        }
        // Requested after leaving the synchronized block, so the lock is held only for the flag
        // write.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts (sIncludes is null), so there are no child bindings to
            // ask and the flag alone decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated in this pass because the layout has no binding expressions; the pass
        // only resets the flag.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps hasPendingBindings() false until invalidateAll sets the bit again.
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False reports that the id was not accepted, and it does so for every variableId.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable is tied to this binding, and false
        // means no rebind is needed.
        return false;
    }
}
