/*
 * Holds typed references to the twenty-one views of a layout with a CoordinatorLayout root,
 * including a BGABanner, several widget-package views and a FloatingActionButton. The constructor
 * gathers them with mapBindings into a 21-slot array. Slots 3 to 20 come from the ids in
 * viewIdMap, while slots 0 to 2 hold the root and two LinearLayouts that have no viewIdMap entry
 * and are found by their binding tags. It then clears those three tags, attaches the binding to
 * the root and requests a rebind, which only resets dirtyFlags because no variables are bound.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.GoodsGroupView;
import com.obvivik.mall.widget.ObservableScrollView;
import com.obvivik.mall.widget.SlideDetailsLayout;

public class GoodsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final LinearLayout bottomLayout;
    @Nullable
    public final View detailTitleContent;
    @NonNull
    public final LinearLayout detailGroup;
    @NonNull
    public final FloatingActionButton fabUpSlide;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final GoodsGroupView goodsGroupView;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivNumBg;
    @NonNull
    private final LinearLayout innerLayout;
    @NonNull
    public final LinearLayout llChufang;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final ObservableScrollView observableScrollView;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final RelativeLayout rlNotice;
    @NonNull
    public final SlideDetailsLayout slideDetailsLayout;
    @NonNull
    public final TextView tvBannerCount;
    @NonNull
    public final TextView tvBannerNum;
    @NonNull
    public final TextView tvDetailTips;
    @NonNull
    public final TextView tvFunction;
    @NonNull
    public final TextView tvRxTips;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.detail_title_content, 3);
        viewIdMap.put(R.id.slide_details_layout, 4);
        // The field fed from this slot is observableScrollView, even though the id is osv.
        viewIdMap.put(R.id.osv, 5);
        viewIdMap.put(R.id.rl_banner, 6);
        viewIdMap.put(R.id.banner, 7);
        viewIdMap.put(R.id.iv_num_bg, 8);
        viewIdMap.put(R.id.tv_banner_num, 9);
        viewIdMap.put(R.id.tv_banner_count, 10);
        viewIdMap.put(R.id.rl_notice, 11);
        viewIdMap.put(R.id.tv_function, 12);
        viewIdMap.put(R.id.ll_chufang, 13);
        viewIdMap.put(R.id.tv_rx_tips, 14);
        viewIdMap.put(R.id.detail_group, 15);
        viewIdMap.put(R.id.goods_group_view, 16);
        viewIdMap.put(R.id.tv_detail_tips, 17);
        viewIdMap.put(R.id.iv_arrow, 18);
        viewIdMap.put(R.id.fl_content, 19);
        viewIdMap.put(R.id.fab_up_slide, 20);
    }

    public GoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 21 covers slots 0 to 20. R.id.fab_up_slide, mapped to 20, is the highest.
        Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewIdMap);
        this.banner = (BGABanner) bindings[7];
        this.detailGroup = (LinearLayout) bindings[15];
        this.bottomLayout = (LinearLayout) bindings[2];
        // bottomLayout sits at slot 2 without a viewIdMap entry, so its binding tag is cleared
        // here just as the root's is.
        this.bottomLayout.setTag(null);
        // Assigned from slot 3 as a plain View, so no particular widget type is required for
        // detail_title_content.
        this.detailTitleContent = (View) bindings[3];
        this.fabUpSlide = (FloatingActionButton) bindings[20];
        this.flContent = (FrameLayout) bindings[19];
        this.goodsGroupView = (GoodsGroupView) bindings[16];
        this.ivArrow = (ImageView) bindings[18];
        this.ivNumBg = (ImageView) bindings[8];
        this.llChufang = (LinearLayout) bindings[13];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        // innerLayout at slot 1 is handled the same way: it is found through its tag, and then the
        // tag is cleared.
        this.innerLayout.setTag(null);
        this.observableScrollView = (ObservableScrollView) bindings[5];
        this.rlBanner = (RelativeLayout) bindings[6];
        this.rlNotice = (RelativeLayout) bindings[11];
        this.slideDetailsLayout = (SlideDetailsLayout) bindings[4];
        this.tvBannerCount = (TextView) bindings[10];
        this.tvBannerNum = (TextView) bindings[9];
        this.tvDetailTips = (TextView) bindings[17];
        this.tvFunction = (TextView) bindings[12];
        this.tvRxTips = (TextView) bindings[14];
        setRootTag(root);
        // The flags are already -1 from the field initialiser. This sets them to 1 and schedules
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing is all executeBindings does here. Afterwards, hasPendingBindings returns
            // false.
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
