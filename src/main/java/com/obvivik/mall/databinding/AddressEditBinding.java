/*
 * Holds typed references to the views of an address form under a RootLayout: three text inputs, an
 * area label, a default switch, and the scroll view and content layout around them. The
 * constructor finds them once through a static id-to-slot table. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty flag under the same lock. No variable is bound, so a rebind
 * only clears the flag.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class AddressEditBinding extends ViewDataBinding {

    /**
     * Null because no include tags are given slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final EditText etAddress;
    @NonNull

    public final EditText etName;
    @NonNull

    public final EditText etPhone;
    @NonNull

    public final LinearLayout llContent;
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final ScrollView scrollView;
    @NonNull

    public final SwitchButton switchDefault;
    @NonNull

    public final TextView tvArea;
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.switch_default, 7);
    }

    public AddressEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 8 is seven mapped views plus the root. For example, R.id.et_address maps to
        // slot 6, so bindings[6] becomes etAddress.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        this.etAddress = (EditText) bindings[6];
        this.etName = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[4];
        this.llContent = (LinearLayout) bindings[2];
        this.rootLayout = (RootLayout) bindings[0];
        // Clears the tag that was used to find the root, and setRootTag then stores this binding
        // on it.
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.switchDefault = (SwitchButton) bindings[7];
        this.tvArea = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, because there are no variables that need bits of their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset in one locked block, so a invalidateAll() from another thread is not dropped
        // between them.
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
