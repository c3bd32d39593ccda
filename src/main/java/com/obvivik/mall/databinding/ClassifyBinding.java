/*
 * Collects typed references to seven views of one layout, including a RecyclerView and a
 * NoScollViewPager, when the binding is constructed. mapBindings fills a seven-slot array by id,
 * and the constructor copies the slots into fields and registers this binding as the root's tag.
 * invalidateAll then queues a rebind that, with no bound variables, only clears dirtyFlags.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.NoScollViewPager;

public class ClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView ivImage0;
    @NonNull
    public final RelativeLayout llMessage2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rlClassify;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final TextView tvMessageRedtip3;
    @NonNull
    public final NoScollViewPager vpClassify;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rl_search, 1);
        viewIdMap.put(R.id.ll_message2, 2);
        viewIdMap.put(R.id.iv_image0, 3);
        viewIdMap.put(R.id.tv_message_redtip3, 4);
        viewIdMap.put(R.id.rl_classify, 5);
        viewIdMap.put(R.id.vp_classify, 6);
    }

    public ClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);
        this.ivImage0 = (ImageView) bindings[3];
        this.llMessage2 = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root LinearLayout. setRootTag below then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        this.rlClassify = (RecyclerView) bindings[5];
        this.rlSearch = (RelativeLayout) bindings[1];
        this.tvMessageRedtip3 = (TextView) bindings[4];
        // The cast requires the view with id vp_classify to be a NoScollViewPager from the widget
        // package.
        this.vpClassify = (NoScollViewPager) bindings[6];
        setRootTag(root);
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
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Reading and clearing happen under the lock that invalidateAll also uses, so the two
            // never interleave. With no bound expressions, nothing else runs.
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
