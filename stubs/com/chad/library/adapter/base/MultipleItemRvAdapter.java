// Replaces MultipleItemRvAdapter of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served
// on Maven Central: a BaseQuickAdapter whose rows are laid out and bound by one provider per view type.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

/**
 * Tapping a row reaches a provider only through setOnItemClick here, and no provider long-click
 * exists. The library's MultipleItemRvAdapter instead binds the provider's onClick and onLongClick
 * on the item view inside convert whenever the matching adapter listener is unset.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> mItemProviders;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Call from the subclass's constructor, once the fields registerItemProvider needs are set. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    /** The view type of an item: the viewType() of the provider that binds it. */
    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(provider(viewType).layout(), parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider provider = provider(helper.getItemViewType());
        provider.mContext = mContext;
        provider.mData = mData;
        provider.convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setOnItemClick(View v, int position) {
        if (getOnItemClickListener() != null) {
            super.setOnItemClick(v, position);
        } else {
            providerAt(position).onClick(holderOf(v), mData.get(position), position);
        }
    }

    private BaseItemProvider providerAt(int position) {
        BaseItemProvider provider = provider(getDefItemViewType(position));
        provider.mContext = mContext;
        provider.mData = mData;
        return provider;
    }

    private BaseItemProvider provider(int viewType) {
        BaseItemProvider provider = mItemProviders == null ? null : mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider for view type " + viewType + " (finishInitialize not called?)");
        }
        return provider;
    }

    private static BaseViewHolder holderOf(View itemView) {
        return (BaseViewHolder) ((RecyclerView) itemView.getParent()).getChildViewHolder(itemView);
    }
}
