/*
 * Lists a goods item's instruction entries in a ListView through ExplainAdapter. newInstance
 * assigns the caller's list straight to the explains field, without copying it or putting it in
 * the arguments. onCreateView then builds the adapter over that same list reference.
 */
package com.obvivik.mall.ui.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivik.mall.R
import com.obvivik.mall.adapter.ExplainAdapter
import com.obvivik.mall.databinding.ExplainListBinding
import com.obvivik.mall.entity.common.GoodsDetailEntity
import me.yokeyword.fragmentation.SupportFragment

/**
 * 商品说明书
 */
class GoodsDetailExplainFragment2 : SupportFragment() {
    /**
     * Starts empty, so a fragment created without newInstance shows an empty list.
     */
    private var explains: MutableList<GoodsDetailEntity.Explain> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ExplainListBinding>(inflater, R.layout.fragment_goods_detail_explain2, container, false)
        binding.lvExplain.adapter = ExplainAdapter(context, explains)
        return binding.root
    }

    companion object {
        fun newInstance(explains: MutableList<GoodsDetailEntity.Explain>): GoodsDetailExplainFragment2 {
            val fragment = GoodsDetailExplainFragment2()
            fragment.explains = explains
            return fragment
        }
    }
}
