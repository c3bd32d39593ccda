/*
 * Gives typed access to a header layout: a RelativeLayout root with a TextView, an ImageView, an
 * UltraViewPager and an IndictorView. The constructor lets mapBindings fill a five-slot array,
 * with the root in slot 0 and each id in viewsWithIds at its listed slot, then casts every slot
 * into a final field. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only move dirtyFlags between 1 and 0 while the library schedules each rebind.
 */
package com.obvivik.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.IndictorView;
import com.tmall.ultraviewpager.UltraViewPager;

public class BannerHeaderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices that the constructor reads; for example,
        // the banner id maps to slot 3 and the constructor casts bindings[3] to UltraViewPager.
        viewsWithIds.put(R.id.tv_header, 1);
        viewsWithIds.put(R.id.iv_banner_bottom, 2);
        viewsWithIds.put(R.id.banner, 3);
        viewsWithIds.put(R.id.indicator, 4);
    }

    @NonNull
    public final UltraViewPager banner;
    // views
    @NonNull
    public final IndictorView indicator;
    @NonNull
    public final ImageView bannerBottom;

    // views
    @NonNull
    private final RelativeLayout root;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final TextView header;

    public BannerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is one root slot plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.banner = (UltraViewPager) bindings[3];
        this.indicator = (IndictorView) bindings[4];
        this.bannerBottom = (ImageView) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on it.
        this.root.setTag(null);
        this.header = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Requests a rebind outside the lock, so scheduling never holds the monitor.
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
            // Zeroed while the lock is held, so a concurrent invalidateAll sets the flag again
            // afterwards rather than being wiped out.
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
