/*
 * Gives typed access to a search bar: a RelativeLayout root holding an EditText, three ImageViews
 * and two TextViews, each exposed as a public field. mapBindings fills a seven-slot array once,
 * with the root in slot 0 and the six mapped ids in slots 1 to 6, and the constructor casts each
 * slot into a field before tagging the root and calling invalidateAll. The layout has no
 * variables, so rebinding only clears dirtyFlags, which is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;

public class SearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Field names differ from the ids, so the slots are the link: et_search at slot 2 fills
        // searchInput, tv_search at slot 5 fills searchButton, and tv_search_content at slot 4
        // fills searchContent.
        viewsWithIds.put(R.id.iv_back, 1);
        viewsWithIds.put(R.id.et_search, 2);
        viewsWithIds.put(R.id.iv_clear, 3);
        viewsWithIds.put(R.id.tv_search_content, 4);
        viewsWithIds.put(R.id.tv_search, 5);
        // The highest slot is 6, so the array needs 7 entries.
        viewsWithIds.put(R.id.iv_list_grid, 6);
    }

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final ImageView listGrid;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView searchContent;

    // views
    @NonNull
    private final RelativeLayout root;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is one root slot plus six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.searchInput = (EditText) bindings[2];
        this.back = (ImageView) bindings[1];
        this.clear = (ImageView) bindings[3];
        this.listGrid = (ImageView) bindings[6];
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to it.
        this.root.setTag(null);
        this.searchButton = (TextView) bindings[5];
        this.searchContent = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to reset it.
            dirtyFlags = 1;
        }
        // Scheduling happens after the lock is released.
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
            // Zeroed in the same locked step as the copy, so an invalidateAll that follows raises
            // the flag again.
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
