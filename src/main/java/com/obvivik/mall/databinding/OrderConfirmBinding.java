/*
 * Gives an order confirmation screen typed access to its views. These are the address rows and
 * labels, two payment rows with icons and check marks, a single-goods row and a multi-goods
 * snapping list, a remark input, price labels and a submit label. All of them sit under a
 * RootLayout and are looked up once in the constructor through a static id-to-slot table. After
 * that, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * lock-guarded dirty flag. No variables or observable fields are bound, so these methods never
 * touch a view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

public class OrderConfirmBinding extends ViewDataBinding {

    /**
     * Null because no include tags are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is reserved for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final EditText etMark;
    @NonNull

    public final ImageView ivAliCheck;
    @NonNull

    public final ImageView ivAlipay;
    @NonNull

    public final ImageView ivArriveCheck;
    @NonNull

    public final ImageView ivArrivePay;
    @NonNull

    public final ImageView ivGoods;
    @NonNull

    public final LinearLayout llAddress;
    @NonNull

    public final LinearLayout llMultiGoods;
    @NonNull

    public final LinearLayout llOneGoods;
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final RelativeLayout rlAddress;
    @NonNull

    public final RelativeLayout rlAlipay;
    @NonNull

    public final RelativeLayout rlArrivePay;
    @NonNull

    public final MultiSnapRecyclerView rvGoods;
    @NonNull

    public final TextView tvAddress;
    @NonNull

    public final TextView tvAllGoodsNum;
    @NonNull

    public final TextView tvCharge;
    @NonNull

    public final TextView tvCreateAddress;
    @NonNull

    public final SuperTextView tvDefault;
    @NonNull

    public final TextView tvGoodsName;
    @NonNull

    public final TextView tvGoodsNum;
    @NonNull

    public final TextView tvGoodsPrice;
    @NonNull

    public final TextView tvGoodsPrice1;
    @NonNull

    public final TextView tvMobile;
    @NonNull

    public final TextView tvName;
    @NonNull

    public final TextView tvPrePrice;
    @NonNull

    public final TextView tvRealGoodsPrice;
    @NonNull

    public final TextView tvSubmitOrder;
    /**
     * All bits set at first, then 1 after the constructor's invalidateAll().
     */
    private long mDirtyFlags = -1;

    static {
        // The 27 ids take slots 1 through 27 in the order listed, so mapBindings is asked for 28
        // slots.
        sViewsWithIds.put(R.id.rl_address, 1);
        sViewsWithIds.put(R.id.tv_create_address, 2);
        sViewsWithIds.put(R.id.ll_address, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.rl_alipay, 8);
        sViewsWithIds.put(R.id.iv_alipay, 9);
        sViewsWithIds.put(R.id.iv_ali_check, 10);
        sViewsWithIds.put(R.id.rl_arrive_pay, 11);
        sViewsWithIds.put(R.id.iv_arrive_pay, 12);
        sViewsWithIds.put(R.id.iv_arrive_check, 13);
        sViewsWithIds.put(R.id.ll_one_goods, 14);
        sViewsWithIds.put(R.id.iv_goods, 15);
        sViewsWithIds.put(R.id.tv_goods_name, 16);
        sViewsWithIds.put(R.id.tv_goods_price1, 17);
        sViewsWithIds.put(R.id.tv_goods_num, 18);
        sViewsWithIds.put(R.id.ll_multi_goods, 19);
        sViewsWithIds.put(R.id.rv_goods, 20);
        sViewsWithIds.put(R.id.tv_all_goods_num, 21);
        sViewsWithIds.put(R.id.et_mark, 22);
        sViewsWithIds.put(R.id.tv_goods_price, 23);
        sViewsWithIds.put(R.id.tv_pre_price, 24);
        sViewsWithIds.put(R.id.tv_charge, 25);
        sViewsWithIds.put(R.id.tv_real_goods_price, 26);
        sViewsWithIds.put(R.id.tv_submit_order, 27);
    }

    public OrderConfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // For example, R.id.et_mark maps to slot 22, so bindings[22] becomes etMark.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // The fields are assigned in name order, not slot order, so check each index against the
        // table above rather than against its neighbours.
        this.etMark = (EditText) bindings[22];
        this.ivAliCheck = (ImageView) bindings[10];
        this.ivAlipay = (ImageView) bindings[9];
        this.ivArriveCheck = (ImageView) bindings[13];
        this.ivArrivePay = (ImageView) bindings[12];
        this.ivGoods = (ImageView) bindings[15];
        this.llAddress = (LinearLayout) bindings[3];
        this.llMultiGoods = (LinearLayout) bindings[19];
        this.llOneGoods = (LinearLayout) bindings[14];
        this.rootLayout = (RootLayout) bindings[0];
        // Drops the tag that located the root, and setRootTag then stores this binding there.
        this.rootLayout.setTag(null);
        this.rlAddress = (RelativeLayout) bindings[1];
        this.rlAlipay = (RelativeLayout) bindings[8];
        this.rlArrivePay = (RelativeLayout) bindings[11];
        // Slot 20 must be a MultiSnapRecyclerView in the layout. A plain RecyclerView there would
        // throw ClassCastException.
        this.rvGoods = (MultiSnapRecyclerView) bindings[20];
        this.tvAddress = (TextView) bindings[7];
        this.tvAllGoodsNum = (TextView) bindings[21];
        this.tvCharge = (TextView) bindings[25];
        this.tvCreateAddress = (TextView) bindings[2];
        // tvDefault is a SuperTextView, so tv_default in the layout must be that class and not a
        // plain TextView.
        this.tvDefault = (SuperTextView) bindings[6];
        this.tvGoodsName = (TextView) bindings[16];
        this.tvGoodsNum = (TextView) bindings[18];
        this.tvGoodsPrice = (TextView) bindings[23];
        // tvGoodsPrice1 holds slot 17 and tvGoodsPrice holds slot 23, so they are two separate
        // views.
        this.tvGoodsPrice1 = (TextView) bindings[17];
        this.tvMobile = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvPrePrice = (TextView) bindings[24];
        this.tvRealGoodsPrice = (TextView) bindings[26];
        this.tvSubmitOrder = (TextView) bindings[27];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since no variable needs a bit of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings() zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to 0 under the lock, so hasPendingBindings() stays false until invalidateAll() runs
        // again.
        long dirtyFlags = 0;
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
