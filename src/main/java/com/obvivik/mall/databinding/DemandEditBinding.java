/*
 * Binds a demand-edit screen's layout to typed view references, in Android's data binding style. A
 * static table gives each view id a slot; the constructor has mapBindings fill a 32-slot array
 * from the view tree, then casts each slot into its field. The layout binds no variables, so the
 * dirty-flag methods only track whether a pass is pending. The constructor must finish its field
 * assignments before invalidateAll schedules the first pass.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class DemandEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots run 1 to 31,
     * and slot 0 is left for the layout root. A new view needs an entry here, a larger array size
     * in the constructor and a field cast from the same slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so hasPendingBindings reports true before the first pass;
     * invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText markEdit;
    @NonNull
    private final RootLayout rootLayout;

    @NonNull
    public final RelativeLayout addressContainer;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final FrameLayout imageFrame5;

    @NonNull
    public final FrameLayout imageFrame1;

    @NonNull
    public final FrameLayout imageFrame2;

    @NonNull
    public final FrameLayout imageFrame3;

    @NonNull
    public final FrameLayout imageFrame4;

    @NonNull
    public final TextView allGoodsPriceText;

    @NonNull
    public final TextView createAddressText;

    @NonNull
    public final SuperTextView defaultText;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView goodsNumText;

    @NonNull
    public final TextView goodsPriceText;

    @NonNull
    public final ImageView deleteIcon1;

    @NonNull
    public final ImageView deleteIcon2;

    @NonNull
    public final ImageView deleteIcon3;

    @NonNull
    public final ImageView deleteIcon4;

    @NonNull
    public final ImageView deleteIcon5;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final LinearLayout goodsLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_address, 1);
        sViewsWithIds.put(R.id.tv_create_address, 2);
        sViewsWithIds.put(R.id.ll_address, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.ll_one_goods, 8);
        sViewsWithIds.put(R.id.iv_goods, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.tv_goods_price, 11);
        sViewsWithIds.put(R.id.tv_goods_num, 12);
        sViewsWithIds.put(R.id.et_mark, 13);
        sViewsWithIds.put(R.id.fl_image1, 14);
        sViewsWithIds.put(R.id.iv_image1, 15);
        sViewsWithIds.put(R.id.iv_delete1, 16);
        sViewsWithIds.put(R.id.fl_image2, 17);
        sViewsWithIds.put(R.id.iv_image2, 18);
        sViewsWithIds.put(R.id.iv_delete2, 19);
        sViewsWithIds.put(R.id.fl_image3, 20);
        sViewsWithIds.put(R.id.iv_image3, 21);
        sViewsWithIds.put(R.id.iv_delete3, 22);
        sViewsWithIds.put(R.id.fl_image4, 23);
        sViewsWithIds.put(R.id.iv_image4, 24);
        sViewsWithIds.put(R.id.iv_delete4, 25);
        sViewsWithIds.put(R.id.fl_imag5, 26);
        sViewsWithIds.put(R.id.iv_image5, 27);
        sViewsWithIds.put(R.id.iv_delete5, 28);
        sViewsWithIds.put(R.id.iv_camera, 29);
        sViewsWithIds.put(R.id.tv_all_goods_price, 30);
        sViewsWithIds.put(R.id.tv_submit_demand, 31);
    }

    /**
     * No expression in the layout reads data, so a pass only consumes the flags; after it,
     * hasPendingBindings stays false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The read and the reset happen under the same lock, so a flag set by invalidateAll is never
        // wiped without being read.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writers, so a reader on another thread never sees a stale flag.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The flag is set before requestRebind, so the pass it schedules finds pending work;
     * requestRebind runs outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public DemandEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);

        // Size 32 is one past the highest slot, 31; a slot at or beyond the size would not fit the
        // array.
        Object[] bindings = mapBindings(bindingComponent, rootView, 32, sIncludes, sViewsWithIds);
        // Every cast must match the view's class in the layout, or a ClassCastException is thrown
        // here; for example R.id.et_mark maps to 13, so bindings[13] must be an EditText.
        markEdit= (EditText) bindings[13];
        this.imageFrame5 = (FrameLayout) bindings[26];
        this.imageFrame1 = (FrameLayout) bindings[14];
        this.imageFrame2 = (FrameLayout) bindings[17];
        this.imageFrame3 = (FrameLayout) bindings[20];
        this.imageFrame4 = (FrameLayout) bindings[23];
        this.cameraIcon = (ImageView) bindings[29];
        this.deleteIcon1 = (ImageView) bindings[16];
        this.deleteIcon2 = (ImageView) bindings[19];
        this.deleteIcon3 = (ImageView) bindings[22];
        this.deleteIcon4 = (ImageView) bindings[25];
        this.deleteIcon5 = (ImageView) bindings[28];
        this.goodsImage = (ImageView) bindings[9];
        this.image1 = (ImageView) bindings[15];
        this.image2 = (ImageView) bindings[18];
        this.image3 = (ImageView) bindings[21];
        this.image4 = (ImageView) bindings[24];
        this.image5 = (ImageView) bindings[27];

        this.addressLayout = (LinearLayout) bindings[3];
        this.goodsLayout = (LinearLayout) bindings[8];
        // Slot 0 holds the layout's root view, which has no entry in the id table; its tag is
        // cleared once the tree has been mapped.
        rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.addressContainer = (RelativeLayout) bindings[1];
        this.addressText = (TextView) bindings[7];
        this.allGoodsPriceText = (TextView) bindings[30];
        this.createAddressText = (TextView) bindings[2];
        this.defaultText = (SuperTextView) bindings[6];
        this.goodsNameText = (TextView) bindings[10];
        this.goodsNumText = (TextView) bindings[12];
        this.goodsPriceText = (TextView) bindings[11];
        this.mobileText = (TextView) bindings[5];
        this.nameText = (TextView) bindings[4];
        this.submitText = (TextView) bindings[31];
        // Ties this binding to rootView, so the binding can be found again from the view.
        setRootTag(rootView);

        // Runs last, after every field is assigned, so the scheduled pass never meets an unset
        // view.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means no observed change ever requests a rebind; the binding watches no
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
