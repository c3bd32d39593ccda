/*
 * Holds typed references to the views of a layout rooted at a FrameLayout: an ImageView, three
 * LinearLayouts, three TextViews, three plain Views and a NoScollViewPager. mapBindings fills
 * twelve slots once in the constructor from viewsWithIds, with the root at 0, and each field is
 * cast from its slot. No variables are bound, so the dirty flag only tracks the first rebind.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;

public class ProductTabBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Three groups of three ids take slots 2 to 10 in order; iv_close takes slot 1 and nsv
        // takes slot 11.
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(R.id.ll_p, 2);
        viewsWithIds.put(R.id.tv_p, 3);
        viewsWithIds.put(R.id.line_p, 4);
        viewsWithIds.put(R.id.ll_c, 5);
        viewsWithIds.put(R.id.tv_c, 6);
        viewsWithIds.put(R.id.line_c, 7);
        viewsWithIds.put(R.id.ll_d, 8);
        viewsWithIds.put(R.id.tv_s, 9);
        viewsWithIds.put(R.id.line_s, 10);
        viewsWithIds.put(R.id.nsv, 11);
    }
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout frameRoot;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivClose;
    @android.support.annotation.NonNull
    public final android.view.View lineCenter;
    @android.support.annotation.NonNull
    public final android.view.View linePrimary;
    @android.support.annotation.NonNull
    public final android.view.View lineSecondary;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llCenter;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSecondary;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llPrimary;
    @android.support.annotation.NonNull
    public final com.obvivik.mall.widget.NoScollViewPager viewPager;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCenter;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPrimary;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSecondary;

    public ProductTabBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the root plus eleven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // The root is public here as frameRoot; its layout tag is cleared before setRootTag ties
        // this binding to it.
        this.frameRoot.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        // Field names differ from the ids: lineCenter is line_c at slot 7, llSecondary is ll_d at
        // 8, tvSecondary is tv_s at 9, lineSecondary is line_s at 10, and viewPager is nsv at 11.
        this.lineCenter = (android.view.View) bindings[7];
        this.linePrimary = (android.view.View) bindings[4];
        this.lineSecondary = (android.view.View) bindings[10];
        this.llCenter = (android.widget.LinearLayout) bindings[5];
        this.llSecondary = (android.widget.LinearLayout) bindings[8];
        this.llPrimary = (android.widget.LinearLayout) bindings[2];
        this.viewPager = (com.obvivik.mall.widget.NoScollViewPager) bindings[11];
        this.tvCenter = (android.widget.TextView) bindings[6];
        this.tvPrimary = (android.widget.TextView) bindings[3];
        this.tvSecondary = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are -1 after field init and 1 after invalidateAll, so this returns true
            // until executeBindings has run once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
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
