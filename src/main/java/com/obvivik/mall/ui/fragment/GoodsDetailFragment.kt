/*
 * Hosts two child pages in one container and switches between them when one of two tab headers is
 * tapped. The first page shows goods_mobile_desc, and the second shows the name, number,
 * manufacturer and books fields turned into a list by EntityFactory.createExplains. onCreateView
 * pads the root by the header bar height taken from the arguments. initView then creates and loads
 * both children, or reuses the ones the child fragment manager already holds. onClick restyles
 * both headers and swaps which child is visible, recording the shown one in currentIndex.
 */
package com.obvivik.mall.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.GoodsDescribeBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.mask.EntityFactory
import me.yokeyword.fragmentation.SupportFragment

/**
 * 商品详情tab切换fragment
 */
class GoodsDetailFragment : BaseFragment<MvpPresenter, GoodsDescribeBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * barHeight goes into the arguments Bundle rather than a field, so it is still there when
         * the system recreates the fragment; the goods detail both tabs are built from is handed
         * on as it is.
         */
        fun newInstance(barHeight: Int, goodsDetail: GoodsDetailEntity?): GoodsDetailFragment {
            val fragment: GoodsDetailFragment = GoodsDetailFragment()
            fragment.goodsDetail = goodsDetail
            val args = Bundle()
            args.putInt("barHeight", barHeight)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Only the describeIndex and explainIndex slots are ever filled.
     */
    private val fragments = arrayOfNulls<SupportFragment>(4)

    private var describeIndex = 0
    private val explainIndex = 1
    private var currentIndex: Int = describeIndex        //默认显示描述

    private var goodsDetail: GoodsDetailEntity? = null
    private var barHeight: Int = 0        //HeaderBar高度

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        arguments?.apply {
            barHeight = getInt("barHeight")
        }
        // If the arguments are missing, barHeight stays 0 and there is no top padding.
        binding?.rootLayout?.setPadding(0, barHeight, 0, 0)        //重新设置根布局padding
        return root
    }

    override fun inject(activityComponent: ActivityComponent?) {
    }

    override fun initView() {
        // Finding an existing describe child means the child fragment manager restored the pages,
        // so new ones are not added on top of them.
        val describeFrag = findChildFragment(GoodsDetailDescribeFragment2::class.java)
        if (describeFrag == null) {
            fragments[describeIndex] =
                GoodsDetailDescribeFragment2.newInstance(goodsDetail?.gin?.goods_mobile_desc)
            val goodsName = goodsDetail?.gn?.goodsName
            val goodsNo = goodsDetail?.gn?.goodsNo
            val goodsManufacturer = goodsDetail?.gn?.goodsManufacturer
            val goodsBooks = goodsDetail?.gn?.goodsBooks
            // Each field comes through a null-safe chain, so a missing goodsDetail or gn passes
            // nulls to createExplains instead of throwing.
            val mData = EntityFactory.createExplains(goodsName, goodsNo, goodsManufacturer, goodsBooks)
            fragments[explainIndex] =
                GoodsDetailExplainFragment2.newInstance(mData)       //产品说明
            // Passing describeIndex as the index to show makes the description visible and loads
            // the explanation hidden, which matches the starting value of currentIndex.
            loadMultipleRootFragment(
                R.id.fl_goods_detail,
                describeIndex,
                fragments[describeIndex],
                fragments[explainIndex]
            )
        } else {
            // The reused children are stored in the same slots, so onClick works the same way
            // whether the pages were just created or restored.
            fragments[describeIndex] = describeFrag
            fragments[explainIndex] = findChildFragment(GoodsDetailExplainFragment2::class.java)
        }
        binding?.rlDescribe?.setOnClickListener(this)
        binding?.rlExplain?.setOnClickListener(this)
    }

    /**
     * Both headers are restyled on every tap, but children are swapped only when the tapped tab
     * differs from currentIndex. For example, with currentIndex 0, tapping rl_explain shows
     * fragments[1], hides fragments[0] and sets currentIndex to 1, and tapping it again changes
     * only the colours.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_describe -> {
                // The stroke drawable with dark text marks the header that is not selected, and
                // the drawable without stroke with white text marks the selected one.
                binding?.rlExplain?.setBackgroundResource(R.drawable.right_green_stroke_corners_9999)
                binding?.tvExplain?.setTextColor(Color.parseColor("#2E3033"))
                binding?.rlDescribe?.setBackgroundResource(R.drawable.left_green_corners_9999)
                binding?.tvDescribe?.setTextColor(Color.WHITE)
                if (currentIndex != describeIndex) {
                    showHideFragment(fragments[describeIndex], fragments[explainIndex])
                    currentIndex = describeIndex
                }
            }

            R.id.rl_explain -> {
                binding?.rlDescribe?.setBackgroundResource(R.drawable.left_green_stroke_corners_9999)
                binding?.tvDescribe?.setTextColor(Color.parseColor("#2E3033"))
                binding?.rlExplain?.setBackgroundResource(R.drawable.right_green_corners_9999)
                binding?.tvExplain?.setTextColor(Color.WHITE)
                if (currentIndex != explainIndex) {
                    showHideFragment(fragments[explainIndex], fragments[describeIndex])
                    currentIndex = explainIndex
                }
            }
        }
    }

}
