/*
 * Gives the goods-detail screen typed fields for its pager, its title bar and its bottom bar. The
 * bottom bar holds the ask, phone, cart and buy areas, along with the cart count, add-to-cart,
 * buy, check-in request and out-of-stock texts. The constructor collects fifteen slots through
 * mapBindings with the static id table and casts each slot to its field; the root is a plain
 * LinearLayout. The root is then tagged with this binding and a first pass is requested. No
 * variables are bound, so the dirty-flag methods only record and clear one pending pass.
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

import com.obvivik.mall.R;
import com.obvivik.mall.widget.GoodsDetailTitleBar;
import com.obvivik.mall.widget.NoScollViewPager;

/**
 * Holds view references for the goods-detail screen: the pager, the title bar, and the bottom bar
 * with its cart, buy and stock views. No variables are bound.
 */
public class GoodsDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Fields are declared in a different order from their slots. Each field's slot comes only from
     * the table below; for example, askLayout is ll_ask at slot 4.
     */
    @NonNull
    public final LinearLayout askLayout;

    @NonNull
    public final GoodsDetailTitleBar titleBar;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout buyLayout;

    @NonNull
    public final LinearLayout cartLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final RelativeLayout cartContainer;

    @NonNull
    public final TextView addCartText;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView cartNumText;

    @NonNull
    public final TextView noStockText;

    @NonNull
    public final TextView requestCheckinText;

    @NonNull
    public final NoScollViewPager goodsDetailPager;

    static {
        // The id-to-slot table for mapBindings, with slot 0 for the root. Changing an index here
        // means changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_goods_detail, 1);
        sViewsWithIds.put(R.id.goods_detail_bar, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.ll_ask, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.rl_cart, 6);
        sViewsWithIds.put(R.id.ll_cart, 7);
        sViewsWithIds.put(R.id.iv_cart, 8);
        // cartNumText comes from this entry: tv_cart_num at 9 means it is read from bindings[9].
        sViewsWithIds.put(R.id.tv_cart_num, 9);
        sViewsWithIds.put(R.id.ll_buy, 10);
        sViewsWithIds.put(R.id.tv_add_cart, 11);
        sViewsWithIds.put(R.id.tv_buy, 12);
        sViewsWithIds.put(R.id.tv_request_checkin, 13);
        sViewsWithIds.put(R.id.tv_no_stock, 14);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset share one lock, so a concurrent invalidateAll cannot be cleared without being
        // seen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {

        synchronized (this) {
            // 1 is the single dirty bit this layout needs.
            this.mDirtyFlags = 1L;
        }
        // requestRebind asks for a later pass that calls executeBindings.
        requestRebind();
    }

    public GoodsDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Zero observed local fields, matching the absence of bound variables.
        super(bindingComponent, rootView, 0);

        // 15 is the highest index, 14, plus root slot 0. It must grow with any newly mapped id.
        Object[] bindings = mapBindings(bindingComponent, rootView, 15, sIncludes, sViewsWithIds);

        // titleBar is assigned without this., but it is the same field as on the other lines.
        titleBar = (GoodsDetailTitleBar) bindings[2];
        this.cartIcon = (ImageView) bindings[8];
        this.askLayout = (LinearLayout) bindings[4];
        this.bottomLayout = (LinearLayout) bindings[3];
        this.buyLayout = (LinearLayout) bindings[10];
        this.cartLayout = (LinearLayout) bindings[7];
        this.phoneLayout = (LinearLayout) bindings[5];
        // Unlike the RootLayout roots of the other bindings, this root is a LinearLayout, so the
        // cast must follow the layout's root element.
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores the binding there.
        this.rootLayout.setTag(null);

        // cartContainer is read as a RelativeLayout; a different view type at rl_cart would throw
        // ClassCastException here.
        this.cartContainer = (RelativeLayout) bindings[6];
        this.addCartText = (TextView) bindings[11];
        this.buyText = (TextView) bindings[12];
        this.cartNumText = (TextView) bindings[9];
        this.noStockText = (TextView) bindings[14];
        this.requestCheckinText = (TextView) bindings[13];

        // The pager sits in slot 1, the first id in the table.
        this.goodsDetailPager = (NoScollViewPager) bindings[1];

        setRootTag(rootView);

        // This runs last, so the rebind it requests sees every field set.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false signals that the variable id is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever asks for a rebind.
        return false;
    }
}
