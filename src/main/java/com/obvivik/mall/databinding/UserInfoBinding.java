/*
 * Holds typed references to the views of a layout rooted at a RootLayout: a RelativeLayout, a
 * CircleImageView, two LinearLayouts, a RadioGroup, three RadioButtons and four TextViews. The
 * constructor runs mapBindings once over 13 slots given by viewsWithIds, with the root at slot 0,
 * and casts each slot to its field. No variables are bound, so the class only tracks one dirty
 * flag between invalidateAll and executeBindings.
 */
package com.obvivik.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvivik.mall.R;

public class UserInfoBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 run in this order, and the constructor's casts use the same numbers.
        viewsWithIds.put(R.id.rl_avatar, 1);
        viewsWithIds.put(R.id.iv_avatar, 2);
        viewsWithIds.put(R.id.ll_nick_name, 3);
        viewsWithIds.put(R.id.tv_nick_name, 4);
        viewsWithIds.put(R.id.rg, 5);
        viewsWithIds.put(R.id.sex_nor, 6);
        viewsWithIds.put(R.id.sex_man, 7);
        viewsWithIds.put(R.id.sex_woman, 8);
        viewsWithIds.put(R.id.ll_birthday, 9);
        viewsWithIds.put(R.id.tv_birthday, 10);
        viewsWithIds.put(R.id.tv_mobile, 11);
        viewsWithIds.put(R.id.tv_logout, 12);
    }
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final com.allen.library.CircleImageView avatar;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBirthday;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llNickName;
    @android.support.annotation.NonNull
    private final com.obvivik.mall.widget.RootLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup sexGroup;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlAvatar;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton sexMan;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton sexNormal;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton sexWoman;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBirthday;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLogout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMobile;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNickName;

    public UserInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the root plus twelve ids; it sizes the array that the casts below index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        // avatar is the iv_avatar view at slot 2, typed as the library's CircleImageView.
        this.avatar = (com.allen.library.CircleImageView) bindings[2];
        this.llBirthday = (android.widget.LinearLayout) bindings[9];
        this.llNickName = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (com.obvivik.mall.widget.RootLayout) bindings[0];
        // The RootLayout root stays private; its layout tag is cleared so setRootTag can attach
        // this binding.
        this.rootLayout.setTag(null);
        // sexGroup is the rg view at slot 5, and sexNormal, sexMan and sexWoman are sex_nor,
        // sex_man and sex_woman at slots 6 to 8.
        this.sexGroup = (android.widget.RadioGroup) bindings[5];
        this.rlAvatar = (android.widget.RelativeLayout) bindings[1];
        this.sexMan = (android.widget.RadioButton) bindings[7];
        this.sexNormal = (android.widget.RadioButton) bindings[6];
        this.sexWoman = (android.widget.RadioButton) bindings[8];
        this.tvBirthday = (android.widget.TextView) bindings[10];
        this.tvLogout = (android.widget.TextView) bindings[12];
        this.tvMobile = (android.widget.TextView) bindings[11];
        this.tvNickName = (android.widget.TextView) bindings[4];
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
            // True while any flag bit is set: -1 at field init, 1 after invalidateAll, 0 after
            // executeBindings.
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
            // The reset takes the same lock as invalidateAll, so the read and the clear act as one
            // step.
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
