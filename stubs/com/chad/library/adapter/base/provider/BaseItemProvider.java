// Replaces BaseItemProvider of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served on
// Maven Central: the layout and binding of one view type of a MultipleItemRvAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lacks the library's onLongClick(helper, data, position), which returns false unless overridden.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** Set by the adapter before each bind. */
    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** A tap on the row, when the adapter has no OnItemClickListener. */
    public void onClick(V helper, T data, int position) {
    }
}
