/*
 * Exposes the views of a consultation detail screen as typed fields: text views for sex, age,
 * question time and content, answer time and content, tvZixun1 and tvZixun2, and the answer
 * layout. The constructor fills these fields from a static id-to-slot table and then marks the
 * binding dirty. The three flag methods keep that one dirty flag under a shared lock. No variables
 * are bound, so running the bindings updates no view.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivik.mall.R;
import com.obvivik.mall.widget.RootLayout;

public class ConsultDetailBinding extends ViewDataBinding {

    /**
     * Null because no include tags get slots here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot index. Slot 0 is kept for the root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final LinearLayout llAnswer;
    @NonNull

    private final RootLayout rootLayout;
    @NonNull

    public final TextView tvAge;
    @NonNull

    public final TextView tvAnswerContent;
    @NonNull

    public final TextView tvAnswerTime;
    @NonNull

    public final TextView tvAskContent;
    @NonNull

    public final TextView tvAskTime;
    @NonNull

    public final TextView tvCatName;
    @NonNull

    public final TextView tvSex;
    @NonNull

    public final TextView tvZixun1;
    @NonNull

    public final TextView tvZixun2;
    /**
     * All bits set, so hasPendingBindings() is true until the first pass through executeBindings().
     */
    private long mDirtyFlags = -1;

    static {
        // The ten ids fill slots 1 to 10 in order, which sets the array size of 11 used below.
        sViewsWithIds.put(R.id.tv_sex, 1);
        sViewsWithIds.put(R.id.tv_age, 2);
        sViewsWithIds.put(R.id.tv_ask_time, 3);
        sViewsWithIds.put(R.id.tv_cat_name, 4);
        sViewsWithIds.put(R.id.tv_ask_content, 5);
        sViewsWithIds.put(R.id.ll_answer, 6);
        sViewsWithIds.put(R.id.tv_answer_time, 7);
        sViewsWithIds.put(R.id.tv_answer_content, 8);
        sViewsWithIds.put(R.id.tv_zixun1, 9);
        sViewsWithIds.put(R.id.tv_zixun2, 10);
    }

    public ConsultDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // field to accept.
        super(bindingComponent, root, 0);
        // For example, R.id.ll_answer maps to slot 6, so bindings[6] is cast to a LinearLayout for
        // llAnswer. A type mismatch in the layout would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llAnswer = (LinearLayout) bindings[6];
        this.rootLayout = (RootLayout) bindings[0];
        // The root's tag was only needed to find it, and setRootTag below replaces it with this
        // binding.
        this.rootLayout.setTag(null);
        this.tvAge = (TextView) bindings[2];
        this.tvAnswerContent = (TextView) bindings[8];
        this.tvAnswerTime = (TextView) bindings[7];
        this.tvAskContent = (TextView) bindings[5];
        this.tvAskTime = (TextView) bindings[3];
        this.tvCatName = (TextView) bindings[4];
        this.tvSex = (TextView) bindings[1];
        this.tvZixun1 = (TextView) bindings[9];
        this.tvZixun2 = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit used, because no variable needs a bit of its own.
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock, and requestRebind() is called outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings() zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so a invalidateAll() from another thread
        // is not lost between them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
