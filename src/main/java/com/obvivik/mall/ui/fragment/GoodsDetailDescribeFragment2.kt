/*
 * Shows a goods description, held as an HTML string, in a WebView. newInstance stores the string
 * in the fragment's arguments under "desc". onCreateView reads it back from there, so the text is
 * reloaded whenever the view is rebuilt.
 */
package com.obvivik.mall.ui.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivik.mall.R
import com.obvivik.mall.databinding.WebViewBinding
import me.yokeyword.fragmentation.SupportFragment

/**
 * 商品图文详情
 */
class GoodsDetailDescribeFragment2 : SupportFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<WebViewBinding>(inflater, R.layout.fragment_goods_detail_describe2, container, false)
        // A missing or null "desc" loads an empty string, so the page comes up blank instead of
        // failing.
        binding.webView.loadDataWithBaseURL(null, arguments?.getString("desc") ?: "", "text/html", "UTF-8", null)
        return binding.root
    }

    companion object {
        fun newInstance(desc: String?): GoodsDetailDescribeFragment2 {
            val fragment = GoodsDetailDescribeFragment2()
            fragment.arguments = Bundle().apply { putString("desc", desc) }
            return fragment
        }
    }
}
