/*
 * Binds the product detail screen's views: a CoordinatorLayout root with a scroll view, banner,
 * lists and a floating button inside it. The id table supplies slots 4 to 24. Slots 0 to 3 (the
 * root, the content layout, the title layout and the top layout) have no id entry and are found by
 * their binding tags, which the constructor clears once captured. The constructor casts all 25
 * slots into fields, stores itself on the root view and invalidates once. No variables are
 * declared, so each rebind pass only resets a dirty flag.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.GoodsGroupView;
import com.obvivik.mall.widget.ItemListView;
import com.obvivik.mall.widget.ObservableScrollView;

public class ProductDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final BGABanner banner;
    
    @NonNull
    public final TextView expandButton;
    
    @NonNull
    public final LinearLayout detailGroup;
    
    @NonNull
    private final CoordinatorLayout rootLayout;
    
    @NonNull
    public final LinearLayout titleLayout;
    
    @Nullable
    public final View titleContent;
    
    @NonNull
    public final FloatingActionButton fabUpSlide;
    
    @NonNull
    public final GoodsGroupView goodsGroupView;
    
    @NonNull
    private final LinearLayout contentLayout;
    
    @NonNull
    public final ImageView numBgImage;
    
    @NonNull
    public final LinearLayout kitchenLayout;
    
    @NonNull
    public final LinearLayout topLayout;
    
    @NonNull
    public final LinearLayout expandOrShrinkLayout;
    
    @NonNull
    public final LinearLayout juliLayout;
    
    @NonNull
    public final TextView detailText;
    
    @NonNull
    public final TextView explainText;
    
    @NonNull
    public final ItemListView explainListView;
    
    @NonNull
    public final ObservableScrollView scrollView;
    
    @NonNull
    public final RecyclerView credentialList;
    
    @NonNull
    public final RelativeLayout bannerLayout;
    
    @NonNull
    public final RelativeLayout noticeLayout;
    
    @NonNull
    public final TextView bannerCountText;
    
    @NonNull
    public final TextView bannerNumText;
    
    @NonNull
    public final TextView functionText;
    
    @NonNull
    public final TextView rxTipsText;
    /**
     * Starts with every bit set, so hasPendingBindings() already reports pending work before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots start at 4 because 0 to 3 are taken by views found through binding tags.
        sViewsWithIds.put(R.id.detail_title_content, 4);
        sViewsWithIds.put(R.id.osv, 5);
        sViewsWithIds.put(R.id.rl_banner, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.iv_num_bg, 8);
        sViewsWithIds.put(R.id.tv_banner_num, 9);
        sViewsWithIds.put(R.id.tv_banner_count, 10);
        sViewsWithIds.put(R.id.rl_notice, 11);
        sViewsWithIds.put(R.id.tv_function, 12);
        sViewsWithIds.put(R.id.ll_chufang, 13);
        sViewsWithIds.put(R.id.tv_rx_tips, 14);
        sViewsWithIds.put(R.id.detail_group, 15);
        sViewsWithIds.put(R.id.goods_group_view, 16);
        sViewsWithIds.put(R.id.ll_juli, 17);
        sViewsWithIds.put(R.id.lltv_explain, 18);
        sViewsWithIds.put(R.id.lv_explain, 19);
        sViewsWithIds.put(R.id.ll_expand_or_shrink, 20);
        sViewsWithIds.put(R.id.btn_expan, 21);
        sViewsWithIds.put(R.id.lltv_detail, 22);
        sViewsWithIds.put(R.id.prv_credential, 23);
        sViewsWithIds.put(R.id.fab_up_slide, 24);
    }

    public ProductDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 0 local observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, view, 0);
        // 25 covers slots 0 through 24; the highest index is fab_up_slide at 24.
        final Object[] bindings = mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds);
        this.banner = (BGABanner) bindings[7];
        this.expandButton = (TextView) bindings[21];
        this.detailGroup = (LinearLayout) bindings[15];
        this.titleLayout = (LinearLayout) bindings[2];
        // Each tag-found view (slots 0, 1, 2 and 3) has its binding tag cleared right after
        // capture; id-found views are left alone.
        this.titleLayout.setTag(null);
        // Cast to plain View, so any view type with that id is accepted; if no view has the id,
        // the field is null, as its annotation allows.
        this.titleContent = (View) bindings[4];
        this.fabUpSlide = (FloatingActionButton) bindings[24];
        this.goodsGroupView = (GoodsGroupView) bindings[16];
        this.numBgImage = (ImageView) bindings[8];
        this.kitchenLayout = (LinearLayout) bindings[13];
        this.topLayout = (LinearLayout) bindings[3];
        this.topLayout.setTag(null);
        this.expandOrShrinkLayout = (LinearLayout) bindings[20];
        this.juliLayout = (LinearLayout) bindings[17];
        this.detailText = (TextView) bindings[22];
        this.explainText = (TextView) bindings[18];
        this.explainListView = (ItemListView) bindings[19];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.scrollView = (ObservableScrollView) bindings[5];
        this.credentialList = (RecyclerView) bindings[23];
        this.bannerLayout = (RelativeLayout) bindings[6];
        this.noticeLayout = (RelativeLayout) bindings[11];
        this.bannerCountText = (TextView) bindings[10];
        this.bannerNumText = (TextView) bindings[9];
        this.functionText = (TextView) bindings[12];
        this.rxTipsText = (TextView) bindings[14];
        // Stores this binding on the inflated root so the binding can be found from the view.
        this.setRootTag(view);
        // Comes last, so every field is set before the rebind it requests reaches executeBindings.
        this.invalidateAll();
    }
    
    /**
     * Sets the single flag bit under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 over the initial -1; both are nonzero, so hasPendingBindings stays true
                // between construction and the first pass.
                dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or executeBindings() is
            // seen whole.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no included child bindings (sIncludes is null), so a zero flag alone means
        // nothing is pending.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After the reset no view is updated, because the layout has no binding expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. After this, hasPendingBindings() returns false until
            // invalidateAll runs again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every variableId, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation (count 0 in the constructor), so no field change
        // calls for a rebind.
        return false;
    }
}
