/*
 * Gives typed access to a sort bar: a RelativeLayout root holding TextViews for the default,
 * sales, price and type options, two LinearLayout groups and three ImageViews. The constructor
 * lets mapBindings fill a ten-slot array, with the root in slot 0 and nine mapped ids in slots 1
 * to 9, then casts each slot into a public final field. Price and type each have a LinearLayout
 * wrapper whose text and icon views are exposed as separate fields. With no bound variables, the
 * lifecycle methods only set, test and clear dirtyFlags under the instance lock.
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

public class SortBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The ids are listed as they nest: ll_price at slot 3 is followed by its text and arrows
        // at slots 4 to 6, and ll_type at slot 7 by its text and icon at slots 8 and 9.
        viewsWithIds.put(R.id.tv_default, 1);
        viewsWithIds.put(R.id.tv_sales, 2);
        viewsWithIds.put(R.id.ll_price, 3);
        viewsWithIds.put(R.id.tv_price, 4);
        // The up arrow is slot 5 and the down arrow slot 6, which the constructor reads as
        // bindings[5] for priceUp and bindings[6] for priceDown.
        viewsWithIds.put(R.id.iv_price_up, 5);
        viewsWithIds.put(R.id.iv_price_down, 6);
        viewsWithIds.put(R.id.ll_type, 7);
        viewsWithIds.put(R.id.tv_type, 8);
        viewsWithIds.put(R.id.iv_type, 9);
    }

    @NonNull
    public final ImageView priceDown;
    @NonNull
    public final ImageView priceUp;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout typeLayout;

    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final TextView defaultText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final TextView typeText;

    /**
     * -1 marks the binding as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public SortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 10 is one root slot plus the nine mapped ids; the highest index, 9, must fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        // The fields are assigned out of slot order, so only the index links each field to its id.
        this.priceDown = (ImageView) bindings[6];
        this.priceUp = (ImageView) bindings[5];
        this.typeIcon = (ImageView) bindings[9];
        this.priceLayout = (LinearLayout) bindings[3];
        this.typeLayout = (LinearLayout) bindings[7];
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        this.defaultText = (TextView) bindings[1];
        this.priceText = (TextView) bindings[4];
        this.salesText = (TextView) bindings[2];
        this.typeText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that executeBindings uses to reset the flag, so the two never
            // interleave.
            dirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings instead of running it at once.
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
            // Copying and resetting in one locked step keeps an invalidateAll that arrives later
            // from being lost.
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
