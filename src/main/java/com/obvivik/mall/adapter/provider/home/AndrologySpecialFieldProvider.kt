/*
 * Shows a home-list row of special-field goods as a horizontally snapping list with a logo chosen
 * by the entity's type, and opens goods detail when an item is tapped. convert casts the item and
 * hands it to bind. On every call, bind gives the row's recycler a new horizontal layout manager
 * and a new SpecialFieldAdapter over the entity's specialFields. The snapped position is kept in
 * the entity's p field, so the scroll position is restored when the row is bound again.
 * SpecialFieldAdapter binds each item's margins, image, name and price.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.entity.common.AndrologySpecialFieldEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView

class AndrologySpecialFieldProvider : BaseItemProvider<Any, BaseViewHolder>() {

    private var recyclerView: MultiSnapRecyclerView? = null

    override fun convert(holder: BaseViewHolder?, data: Any?, position: Int) {
        bind(holder,data as AndrologySpecialFieldEntity?,position)
    }

    override fun layout(): Int {
        return R.layout.item_andrology_special_field_list
    }

    override fun viewType(): Int {
        return IHomeEntity.MALE_SEPCIAL_FIELD
    }

    fun bind(holder: BaseViewHolder?, entity: AndrologySpecialFieldEntity?, position: Int) {
        recyclerView = holder?.getView(R.id.rv)
        recyclerView?.isFocusableInTouchMode = false
        recyclerView?.requestFocus()
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = manager
        // Only the two known types set a logo. Any other type, or a null entity, leaves the image
        // the recycled view already shows.
        when(entity?.type){
            AndrologySpecialFieldEntity.TYPE_ZIBU ->
                holder?.setImageResource(R.id.iv_logo, R.mipmap.zibu)
            AndrologySpecialFieldEntity.TYPE_QINRE ->
                holder?.setImageResource(R.id.iv_logo, R.mipmap.qinre)
        }
        entity?.specialFields?.let {
            val adapter = SpecialFieldAdapter(it)
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    val intent = Intent(mContext, GoodsDetailActivity::class.java)
                    // The clicked item is read back from the adapter by position, and its
                    // goodsInfoId is passed to the detail screen. FLAG_ACTIVITY_NEW_TASK is needed
                    // when mContext is not an Activity.
                    intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), (adapter.getItem(position) as AndrologySpecialFieldEntity.SpecialFields?)?.goodsInfoId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }
            })
            recyclerView?.adapter = adapter
        }

        // A null p leaves the new layout manager at its first item.
        entity?.p?.let { recyclerView?.scrollToPosition(it) }
        // Remember the snapped position so it can be restored on rebind
        recyclerView?.setOnSnapListener { next ->
            entity?.p = next
        }
    }


    inner class SpecialFieldAdapter(private val specialFields: List<AndrologySpecialFieldEntity.SpecialFields>) : BaseAdapter<Any>(R.layout.item_andrology_special_field, specialFields) {

        override fun convert(holder: BaseViewHolder?, data: Any?) {
            bindItem(holder,data as AndrologySpecialFieldEntity.SpecialFields?)
        }

        protected fun bindItem(holder: BaseViewHolder?, fields: AndrologySpecialFieldEntity.SpecialFields?) {
            val ll = holder?.getView<LinearLayout>(R.id.ll_item)
            // The cast requires ll_item's layout params to be RelativeLayout.LayoutParams, so
            // ll_item must sit inside a RelativeLayout in item_andrology_special_field.
            val params = ll?.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = SizeUtils.dp2px(10f)
            // Only the last item also gets a right margin, so the row ends with the same SizeUtils.dp2px(10f)
            // gap it starts with. With 5 items, position 4 gets both margins and positions 0–3 get
            // only the left one.
            if(holder?.layoutPosition == data!!.size - 1)
                params.rightMargin = SizeUtils.dp2px(10f)
            else
                params.rightMargin = 0
            // Setting the params back, rather than only changing them in place, requests a new
            // layout, so the changed margins take effect on a recycled view.
            ll!!.layoutParams = params
            val request = ImageLoader.with(mContext).load(fields?.imgUrl)
                    .placeholder(R.color.gray_default)
            request.into(holder?.getView<ImageView>(R.id.iv_goods)!!)
            holder?.setText(R.id.tv_goods_name, fields?.goodsName)
                    ?.setText(R.id.tv_goods_price, "¥" + fields?.goodsPrice)
        }
    }
}
