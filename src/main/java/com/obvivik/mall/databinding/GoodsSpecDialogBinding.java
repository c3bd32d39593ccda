/*
 * Collects the twenty views of a layout into typed public fields. Among them are an image, price
 * texts, two SuperFlowLayout containers, minus and plus images around a number text, and bottom
 * action texts. The constructor calls mapBindings with 20 slots, where sViewsWithIds assigns 1 to
 * 19 to layout ids and slot 0 is the root, then casts every slot and tags the root. mDirtyFlags is
 * the only mutable state: invalidateAll sets it and executeBindings clears it, both under this
 * object's lock, without updating any view.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.obvivik.mall.R;
import com.obvivik.mall.widget.SuperFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodsSpecDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rl_root gets slot 1, so rlRoot is a child RelativeLayout distinct from rootLayout, which
        // comes from slot 0.
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_goods, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.tv_pre_goods_price, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.ll_spec, 7);
        sViewsWithIds.put(R.id.sfl_goods_spec, 8);
        sViewsWithIds.put(R.id.ll_goods_group, 9);
        sViewsWithIds.put(R.id.tv_group_name, 10);
        sViewsWithIds.put(R.id.sfl_goods_group, 11);
        sViewsWithIds.put(R.id.iv_minus, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.iv_plus, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.tv_add_cart, 16);
        sViewsWithIds.put(R.id.tv_buy, 17);
        sViewsWithIds.put(R.id.tv_request_checkin, 18);
        // The highest slot is 19, so the array must hold 20 entries; adding an id here means
        // raising the count passed to mapBindings as well.
        sViewsWithIds.put(R.id.tv_no_stock, 19);
    }

    private long mDirtyFlags = -1L;

    /**
     * This private root from slot 0 is only used to clear its tag; callers reach the root view
     * through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RoundedImageView goodsImage;

    @NonNull
    public final ImageView minusImage;

    @NonNull
    public final ImageView plusImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout goodsGroupLayout;

    @NonNull
    public final LinearLayout specLayout;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SuperFlowLayout goodsGroupFlow;

    @NonNull
    public final SuperFlowLayout goodsSpecFlow;

    @NonNull
    public final TextView addCartText;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView goodsPriceText;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final SuperTextView noStockText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView prePriceText;

    @NonNull
    public final TextView requestCheckinText;

    public GoodsSpecDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the inflated view's class, e.g. slot 3 must be a RoundedImageView
        // and slot 19 a SuperTextView, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.closeImage = ((ImageView) bindings[6]);
        this.goodsImage = ((RoundedImageView) bindings[3]);
        this.minusImage = ((ImageView) bindings[12]);
        this.plusImage = ((ImageView) bindings[14]);
        this.bottomLayout = ((LinearLayout) bindings[15]);
        this.goodsGroupLayout = ((LinearLayout) bindings[9]);
        this.specLayout = ((LinearLayout) bindings[7]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rlRoot = ((RelativeLayout) bindings[1]);
        this.rlTop = ((RelativeLayout) bindings[2]);
        this.goodsGroupFlow = ((SuperFlowLayout) bindings[11]);
        this.goodsSpecFlow = ((SuperFlowLayout) bindings[8]);
        this.addCartText = ((TextView) bindings[16]);
        this.buyText = ((TextView) bindings[17]);
        this.goodsPriceText = ((TextView) bindings[4]);
        this.groupNameText = ((TextView) bindings[10]);
        this.noStockText = ((SuperTextView) bindings[19]);
        this.numText = ((TextView) bindings[13]);
        this.prePriceText = ((TextView) bindings[5]);
        this.requestCheckinText = ((TextView) bindings[18]);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report a pending pass; 0x1L replaces the initial -1L.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flag under one lock means a concurrent invalidateAll lands
            // either before, and is consumed here, or after, and leaves a new pending pass.
            mDirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No field ids exist for this binding, so any call returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
