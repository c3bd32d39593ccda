/*
 * Gives typed access to a profile screen whose root is a ScrollView holding 25 tracked views:
 * image views, clickable RelativeLayout rows, TextViews, two LinearLayout groups and four
 * RectImageView thumbnails. The constructor has mapBindings walk the tree once into a 26-slot
 * array, with the root in slot 0 and each id in viewsWithIds at slots 1 to 25, then casts every
 * slot into a final field. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear dirtyFlags under the instance lock, and executeBindings
 * writes nothing to the views.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.obvivik.mall.R;
import com.obvivik.mall.widget.RectImageView;

public class MineBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id gets one slot from 1 to 25 in this order, and the constructor must read the same
        // index for the same view; for example, iv_avatar is slot 3 and is cast to
        // CircleImageView.
        viewsWithIds.put(R.id.iv_bg, 1);
        viewsWithIds.put(R.id.rl_top, 2);
        viewsWithIds.put(R.id.iv_avatar, 3);
        viewsWithIds.put(R.id.tv_info, 4);
        // The FrameLayout at slot 5 and the ImageView at slot 6 are exposed separately, as
        // flMessage and message.
        viewsWithIds.put(R.id.fl_message, 5);
        viewsWithIds.put(R.id.iv_msg, 6);
        // The id ends in 2, but the field it fills is named messageRedtip.
        viewsWithIds.put(R.id.tv_message_redtip2, 7);
        viewsWithIds.put(R.id.ll_order, 8);
        // Slots 9 to 12 hold the four order-state rows and feed orderWaitPay, orderWaitSend,
        // orderWaitTake and orderFinish.
        viewsWithIds.put(R.id.rl_order_wait_pay, 9);
        viewsWithIds.put(R.id.rl_order_wait_send, 10);
        viewsWithIds.put(R.id.rl_order_wait_take, 11);
        viewsWithIds.put(R.id.rl_order_finish, 12);
        viewsWithIds.put(R.id.ll_my_collect, 13);
        // Slots 14 to 17 become goods1 to goods4, in the same order as the ids.
        viewsWithIds.put(R.id.iv_c_goods1, 14);
        viewsWithIds.put(R.id.iv_c_goods2, 15);
        viewsWithIds.put(R.id.iv_c_goods3, 16);
        viewsWithIds.put(R.id.iv_c_goods4, 17);
        viewsWithIds.put(R.id.rl_browse_record, 18);
        viewsWithIds.put(R.id.rl_ask_answer, 19);
        viewsWithIds.put(R.id.rl_address, 20);
        viewsWithIds.put(R.id.rl_cooperation, 21);
        viewsWithIds.put(R.id.rl_about_kzj, 22);
        viewsWithIds.put(R.id.rl_mobile, 23);
        viewsWithIds.put(R.id.rl_version, 24);
        // The last id takes slot 25, the highest index, which is why the array in the constructor
        // has 26 slots.
        viewsWithIds.put(R.id.tv_version_name, 25);
    }

    @NonNull
    public final FrameLayout flMessage;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView background;
    // views
    @NonNull
    public final RectImageView goods1;
    // views
    @NonNull
    public final RectImageView goods2;
    // views
    @NonNull
    public final RectImageView goods3;
    // views
    @NonNull
    public final RectImageView goods4;
    @NonNull
    public final ImageView message;
    // views
    @NonNull
    public final RelativeLayout aboutKzj;
    // views
    @NonNull
    public final RelativeLayout address;
    // views
    @NonNull
    public final RelativeLayout askAnswer;
    // views
    @NonNull
    public final RelativeLayout browseRecord;
    // views
    @NonNull
    public final RelativeLayout cooperation;
    // views
    @NonNull
    public final RelativeLayout mobile;
    // views
    @NonNull
    public final RelativeLayout orderFinish;
    // views
    @NonNull
    public final RelativeLayout orderWaitPay;
    // views
    @NonNull
    public final RelativeLayout orderWaitSend;
    // views
    @NonNull
    public final RelativeLayout orderWaitTake;
    // views
    @NonNull
    public final RelativeLayout top;
    // views
    @NonNull
    public final RelativeLayout version;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView messageRedtip;
    @NonNull
    public final TextView versionName;

    // views
    @NonNull
    private final ScrollView root;
    @NonNull
    public final LinearLayout myCollect;
    @NonNull
    public final LinearLayout order;
    /**
     * -1, with every bit set, marks the binding as pending before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1;

    public MineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 26 is one root slot plus the 25 mapped ids; a smaller count would leave the
        // highest slots out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, includes, viewsWithIds);
        // The assignments do not follow slot order, so each field is matched to its id only by the
        // index read here.
        this.flMessage = (FrameLayout) bindings[5];
        this.avatar = (CircleImageView) bindings[3];
        this.background = (ImageView) bindings[1];
        this.goods1 = (RectImageView) bindings[14];
        this.goods2 = (RectImageView) bindings[15];
        this.goods3 = (RectImageView) bindings[16];
        this.goods4 = (RectImageView) bindings[17];
        this.message = (ImageView) bindings[6];
        this.myCollect = (LinearLayout) bindings[13];
        this.order = (LinearLayout) bindings[8];
        this.root = (ScrollView) bindings[0];
        // Clears the tag left on the root before setRootTag stores this binding on it.
        this.root.setTag(null);
        this.aboutKzj = (RelativeLayout) bindings[22];
        this.address = (RelativeLayout) bindings[20];
        this.askAnswer = (RelativeLayout) bindings[19];
        this.browseRecord = (RelativeLayout) bindings[18];
        this.cooperation = (RelativeLayout) bindings[21];
        this.mobile = (RelativeLayout) bindings[23];
        this.orderFinish = (RelativeLayout) bindings[12];
        this.orderWaitPay = (RelativeLayout) bindings[9];
        this.orderWaitSend = (RelativeLayout) bindings[10];
        this.orderWaitTake = (RelativeLayout) bindings[11];
        this.top = (RelativeLayout) bindings[2];
        this.version = (RelativeLayout) bindings[24];
        this.info = (TextView) bindings[4];
        this.messageRedtip = (TextView) bindings[7];
        this.versionName = (TextView) bindings[25];
        // Ties this binding to the root view so that the library can find it from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that hasPendingBindings and executeBindings take.
            dirtyFlags = 1;
        }
        // Called outside the lock, so scheduling the rebind never holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing in one locked step means that an invalidateAll arriving
            // afterwards leaves the flag at 1 again.
            this.dirtyFlags = 0;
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
