/*
 * A ListView adapter for goods explanations, with each entry's name on the first line and its
 * content on the second.
 */
package com.obvivik.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivik.mall.entity.common.GoodsDetailEntity

/**
 * 商品说明列表：每行名称和内容
 */
class ExplainAdapter(private val context: Context?, private var list: MutableList<GoodsDetailEntity.Explain>) : android.widget.BaseAdapter() {

    /**
     * Keeps a reference to the given list rather than a copy, and redraws straight away.
     */
    fun updateData(list: MutableList<GoodsDetailEntity.Explain>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when there is one. Otherwise it inflates the platform two-line
        // layout without attaching it, because the ListView attaches it.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        view.findViewById<TextView>(android.R.id.text1)?.text = list[position].name
        view.findViewById<TextView>(android.R.id.text2)?.text = list[position].content
        return view
    }
}
