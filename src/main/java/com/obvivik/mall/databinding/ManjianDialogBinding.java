/*
 * Exposes the ten views of a layout with a FrameLayout root: a close image, two LinearLayout
 * groups, a gift RecyclerView, and five TextViews for names, a type and two end times. The
 * constructor fills a ten-slot array with mapBindings, using sViewsWithIds to place each id, then
 * casts every slot into a final field, tags the root with this binding and calls invalidateAll.
 * mDirtyFlags starts at -1L, becomes 1 there and returns to 0 once executeBindings runs, always
 * under this object's lock. No view is written during that pass.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

public class ManjianDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from iv_close at 1 to tv_end_time2 at 9; with the root at 0 the array needs
        // ten entries.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_man, 2);
        sViewsWithIds.put(R.id.tv_man_type, 3);
        sViewsWithIds.put(R.id.tv_man_name, 4);
        sViewsWithIds.put(R.id.rv_zengpin, 5);
        sViewsWithIds.put(R.id.tv_end_time1, 6);
        sViewsWithIds.put(R.id.ll_manjian, 7);
        sViewsWithIds.put(R.id.tv_all_man_name, 8);
        sViewsWithIds.put(R.id.tv_end_time2, 9);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout manLayout;

    @NonNull
    public final LinearLayout manjianLayout;

    /**
     * giftList is the view mapped from R.id.rv_zengpin, which is slot 5.
     */
    @NonNull
    public final RecyclerView giftList;

    @NonNull
    public final TextView allManNameText;

    /**
     * endTime1Text comes from slot 6 and endTime2Text from slot 9, so the two are not adjacent in
     * the array.
     */
    @NonNull
    public final TextView endTime1Text;

    @NonNull
    public final TextView endTime2Text;

    @NonNull
    public final TextView manNameText;

    @NonNull
    public final TextView manTypeText;

    public ManjianDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A cast fails with ClassCastException if the inflated view at a slot has another type,
        // e.g. if slot 5 is not a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.closeImage = ((ImageView) bindings[1]);
        this.manLayout = ((LinearLayout) bindings[2]);
        this.manjianLayout = ((LinearLayout) bindings[7]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.giftList = ((RecyclerView) bindings[5]);
        this.allManNameText = ((TextView) bindings[8]);
        this.endTime1Text = ((TextView) bindings[6]);
        this.endTime2Text = ((TextView) bindings[9]);
        this.manNameText = ((TextView) bindings[4]);
        this.manTypeText = ((TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x1L discards whatever bits were set; any nonzero value is enough
            // for a pass to be pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; read under the same lock that invalidateAll and executeBindings()
        // write under.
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
