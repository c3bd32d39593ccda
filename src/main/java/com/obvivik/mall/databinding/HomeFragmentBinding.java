/*
 * Gives the home fragment final, typed references to ten views of its inflated layout, looked up
 * once in the constructor through mapBindings. The static table assigns each view id a slot, the
 * constructor casts each slot to its field's type, and setRootTag ties this binding to the root
 * view. No variables are bound, so the only state is a dirty flag that the constructor and
 * invalidateAll set, hasPendingBindings reports, and executeBindings clears without updating any
 * view.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds references to the home screen's top search row, tab row, indicator and pager. Fields are
 * assigned out of slot order, so match each field to its bindings[] index rather than to its
 * position.
 */
public class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below before any constructor can read it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivClassify;
    
    @NonNull
    public final ImageView ivImage0;
    
    @NonNull
    public final RelativeLayout msgLayout;
    
    @NonNull
    public final LinearLayout scanLayout;
    
    @NonNull
    public final LinearLayout tabLayout;
    
    @NonNull
    public final LinearLayout topSearchLayout;
    
    @NonNull
    public final MagicIndicator magicIndicator;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    public final RelativeLayout searchLayout;
    
    @NonNull
    public final TextView tvMessageRedtip;
    
    @NonNull
    public final ViewPager vpHome;
    /**
     * Every bit is set at start, so hasPendingBindings() is true from construction onward.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 10 are the indices the constructor reads. Renumbering one here means changing
        // its bindings[] index as well.
        sViewsWithIds.put(R.id.ll_top_search, 1);
        sViewsWithIds.put(R.id.ll_scan, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.ll_msg, 4);
        sViewsWithIds.put(R.id.iv_image0, 5);
        sViewsWithIds.put(R.id.tv_message_redtip, 6);
        sViewsWithIds.put(R.id.ll_tab, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.iv_classify, 9);
        sViewsWithIds.put(R.id.vp_home, 10);
    }

    public HomeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The count of 11 covers slot 0 for the root plus slots 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        // iv_classify was put at slot 9, so ivClassify reads bindings[9]; the same pairing of
        // table slot and index holds for every field.
        this.ivClassify = (ImageView) bindings[9];
        this.ivImage0 = (ImageView) bindings[5];
        // Slot 4 comes from R.id.ll_msg and is cast to RelativeLayout. The cast type must match
        // the element in the layout, or construction throws ClassCastException.
        this.msgLayout = (RelativeLayout) bindings[4];
        // ll_scan is slot 2 and ll_top_search is slot 1; swapping the two indices would still
        // compile and hand the wrong LinearLayout to each field.
        this.scanLayout = (LinearLayout) bindings[2];
        this.tabLayout = (LinearLayout) bindings[7];
        this.topSearchLayout = (LinearLayout) bindings[1];
        this.magicIndicator = (MagicIndicator) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view whose tag is reset.
        this.rootLayout.setTag(null);
        this.searchLayout = (RelativeLayout) bindings[3];
        this.tvMessageRedtip = (TextView) bindings[6];
        this.vpHome = (ViewPager) bindings[10];
        // Stores this binding on the root view so the library can find it again from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Set to the single bit 1 rather than -1; any nonzero value gives the same answer
                // from hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero flag value counts as pending work.
                return true;
            }
        }
        return false;
    }

    /**
     * Read-and-clear only: with no variables or expressions, no view is updated here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing in one locked step keeps hasPendingBindings() consistent with concurrent
            // invalidateAll calls.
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
        // No field is ever observed, so every change report is declined.
        return false;
    }
}
