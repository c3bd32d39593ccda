/*
 * Holds typed references to the views of a layout rooted at a ScrollView: three EditTexts, five
 * ImageViews and four TextViews. The constructor calls mapBindings once, which fills a 13-entry
 * array by the slots in viewsWithIds, and casts each entry to its field. The ScrollView root is
 * slot 0 and stays private. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;

public class RegisterBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 follow this order. The constructor reads each field by the same number, so
        // reordering the table means renumbering those casts.
        viewsWithIds.put(R.id.tv_register_tips, 1);
        viewsWithIds.put(R.id.et_mobile, 2);
        viewsWithIds.put(R.id.iv_clear_mobile, 3);
        viewsWithIds.put(R.id.tv_request_code, 4);
        viewsWithIds.put(R.id.et_code, 5);
        viewsWithIds.put(R.id.iv_clear_code, 6);
        viewsWithIds.put(R.id.et_pwd, 7);
        viewsWithIds.put(R.id.iv_clear_pwd, 8);
        viewsWithIds.put(R.id.iv_eye, 9);
        viewsWithIds.put(R.id.tv_register, 10);
        viewsWithIds.put(R.id.tv_customer, 11);
        viewsWithIds.put(R.id.iv_close, 12);
    }
    /**
     * -1 marks everything dirty until the constructor narrows it to 1 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etCode;
    @android.support.annotation.NonNull
    public final android.widget.EditText etMobile;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPassword;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivClearCode;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivClearMobile;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivClearPwd;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivClose;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivEye;
    @android.support.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCustomer;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRegister;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRegisterTips;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRequestCode;

    public RegisterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.etCode = (android.widget.EditText) bindings[5];
        this.etMobile = (android.widget.EditText) bindings[2];
        // etPassword is the view with id et_pwd, slot 7; every other field here matches its id's
        // name.
        this.etPassword = (android.widget.EditText) bindings[7];
        this.ivClearCode = (android.widget.ImageView) bindings[6];
        this.ivClearMobile = (android.widget.ImageView) bindings[3];
        this.ivClearPwd = (android.widget.ImageView) bindings[8];
        // Each cast must match the view type in the layout; if the layout changes a type, the
        // field type here must change with it or this cast fails at runtime.
        this.ivClose = (android.widget.ImageView) bindings[12];
        this.ivEye = (android.widget.ImageView) bindings[9];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag; setRootTag below then stores this binding on the
        // ScrollView.
        this.scrollView.setTag(null);
        this.tvCustomer = (android.widget.TextView) bindings[11];
        this.tvRegister = (android.widget.TextView) bindings[10];
        this.tvRegisterTips = (android.widget.TextView) bindings[1];
        this.tvRequestCode = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that calls executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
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
