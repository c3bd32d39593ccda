/*
 * Collects the ten views of a layout whose root is a LinearLayout. Among them are a title and a
 * content TextView, two action views, a NumberProgressBar and a close ImageView. The constructor
 * fills ten slots with mapBindings, casts each slot into a final field, tags the root with this
 * binding and calls invalidateAll. mDirtyFlags is the only state shared across calls:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each while
 * holding this object's lock.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.obvivik.mall.R;

public class UpgradeDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.btn_out, 5);
        // btn_out and btn_upgrade take slots 5 and 6, but only btn_upgrade is cast to Button;
        // btn_out is read as a TextView.
        sViewsWithIds.put(R.id.btn_upgrade, 6);
        sViewsWithIds.put(R.id.number_progress_bar, 7);
        sViewsWithIds.put(R.id.ll_close, 8);
        // iv_close at slot 9 is the highest, so the array of size 10 has exactly one slot per id
        // plus the root.
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    private long mDirtyFlags = -1L;

    /**
     * Typed as TextView although its id is btn_out; a Button is a TextView, so the cast succeeds
     * for either view class.
     */
    @NonNull
    public final TextView outButton;

    @NonNull
    public final Button upgradeButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final NumberProgressBar progressBar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public UpgradeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.outButton = ((TextView) bindings[5]);
        this.upgradeButton = ((Button) bindings[6]);
        this.closeImage = ((ImageView) bindings[9]);
        this.topImage = ((ImageView) bindings[1]);
        this.btnLayout = ((LinearLayout) bindings[4]);
        this.closeLayout = ((LinearLayout) bindings[8]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Slot 7 must hold a NumberProgressBar, or this cast throws ClassCastException.
        this.progressBar = ((NumberProgressBar) bindings[7]);
        this.contentText = ((TextView) bindings[3]);
        this.titleText = ((TextView) bindings[2]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so hasPendingBindings cannot see a stale nonzero
        // flag after this pass.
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
