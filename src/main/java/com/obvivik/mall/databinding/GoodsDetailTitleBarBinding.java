/*
 * Wraps an inflated title-bar layout and resolves eight of its views by id once, in the
 * constructor, into typed fields. The static id-to-slot table, the array size given to mapBindings
 * and each cast index must agree, so changing one means changing all three. The layout binds no
 * variables, so the only state is a dirty flag: the constructor and invalidateAll set it and
 * request a rebind, and executeBindings clears it without touching any view.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the title bar's views: top view, tab area with MagicIndicator, title text, back, search,
 * and the more icon with its container. Binds nothing.
 */
public class GoodsDetailTitleBarBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings resolves only views inside this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight ids in slots 1 to 8 after the root, so mapBindings gets 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_view, 1);
        viewsWithIds.put(R.id.rl_tab, 2);
        viewsWithIds.put(R.id.magic_indicator, 3);
        viewsWithIds.put(R.id.tv_title_detail, 4);
        viewsWithIds.put(R.id.iv_back, 5);
        viewsWithIds.put(R.id.iv_search, 6);
        viewsWithIds.put(R.id.ll_more, 7);
        viewsWithIds.put(R.id.iv_more, 8);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView more;
    @NonNull
    public final ImageView search;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final MagicIndicator indicator;

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView titleDetail;

    /**
     * Starts at -1 (all bits set), so a binding is pending even before the constructor's
     * invalidateAll; invalidateAll then narrows it to 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    public GoodsDetailTitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field below reads the slot its id was given in the table; for example, iv_back was
        // put at 5, so back reads bindings[5].
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.back = (ImageView) bindings[5];
        this.more = (ImageView) bindings[8];
        this.search = (ImageView) bindings[6];
        this.moreLayout = (LinearLayout) bindings[7];
        this.indicator = (MagicIndicator) bindings[3];
        this.root = (LinearLayout) bindings[0];
        // Cleared once mapping is done, and setRootTag then attaches this binding to the root.
        this.root.setTag(null);
        this.tabLayout = (RelativeLayout) bindings[2];
        // Cast only to View, so top_view may be any view type in the layout. The other casts need
        // their exact types.
        this.topView = (View) bindings[1];
        this.titleDetail = (TextView) bindings[4];
        setRootTag(root);
        // Pending from here until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so a write from another thread cannot interleave with the read-and-clear in
        // executeBindings.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, then false until the next
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; with no variables there is nothing else
        // to apply.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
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
        // No observable fields are registered, so there is never a change to react to and no
        // rebind is requested.
        return false;
    }
}
