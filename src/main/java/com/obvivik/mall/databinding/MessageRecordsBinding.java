/*
 * Binds a message-records layout to typed fields: a swipe-refresh container, a RecyclerView for
 * the list, and an empty-state group with icon and text. The static table gives each view id a
 * slot, mapBindings fills a 6-slot array from the view tree, and the constructor casts the slots
 * into fields. No data flows through the layout, so the dirty flag only tracks whether a pass is
 * pending between invalidateAll and executeBindings.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class MessageRecordsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids to slots: 1 refresh container, 2 list, 3 empty layout, 4 empty icon, 5 empty text; slot
     * 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set at start, so the binding counts as pending before any pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final RootLayout rootLayout;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView messageRecyclerView;

    @NonNull
    public final TextView emptyMessageText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_message_records, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
        sViewsWithIds.put(R.id.tv_empty_msg, 5);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Locked swap to 0, so a concurrent invalidateAll is either seen here or leaves the flag
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means a pass is still owed; -1 and 1 both count.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Writes 1 under the lock, then requests a rebind outside it.
     */
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public MessageRecordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);

        // Six slots, one past the highest mapped slot, 5.
        Object[] bindings = mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds);
        this.emptyIcon = (ImageView) bindings[4];
        this.emptyLayout = (LinearLayout) bindings[3];
        // Slot 0 is the layout root, cast to RootLayout; its tag is cleared after mapping.
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.messageRecyclerView = (RecyclerView) bindings[2];
        this.emptyMessageText = (TextView) bindings[5];
        // Records this binding on rootView so the view leads back to it.
        setRootTag(rootView);

        // The last step, after every view field has been assigned.
        invalidateAll();
    }

    // The layout binds no variables, so there is nothing to set or to observe.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
