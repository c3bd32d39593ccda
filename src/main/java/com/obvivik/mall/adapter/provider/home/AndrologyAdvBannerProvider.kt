/*
 * Shows a home-list row of advertising banners as a horizontally paging, endlessly looping
 * carousel, and opens a goods detail screen when a banner is tapped. The list adapter calls
 * convert, which casts the item and passes it to bind. bind builds an UltraPagerAdapter from the
 * entity's banners and installs it with a page margin, an offscreen limit and a scale transformer.
 * The inner adapter inflates one rounded image page per banner, loads its image and wires its
 * click to startGoodsDetail.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Intent
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.AndrologyAdvBannerEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.transformer.ScaleInTransformer
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.tmall.ultraviewpager.UltraViewPager

/**
 * The provider keeps the last pager it set up; whether a row's pager is set up is read from the
 * banners its own adapter holds, so a new row or new banners set it up again.
 */
class AndrologyAdvBannerProvider : BaseItemProvider<Any, BaseViewHolder>() {

    private var viewPager: UltraViewPager? = null
    private var initialized = false

    override fun convert(holder: BaseViewHolder?, data: Any?, position: Int) {
        bind(holder,data as AndrologyAdvBannerEntity?,position)
    }

    override fun layout(): Int {
        return R.layout.item_andrology_adv_banner_list
    }

    override fun viewType(): Int {
        return IHomeEntity.MALE_ADV_BANNER
    }

    fun bind(holder: BaseViewHolder?, entity: AndrologyAdvBannerEntity?, position: Int) {
        // The banner pager is set up once for each row and banner list
        val shown = (holder?.getView<UltraViewPager>(R.id.ultra_viewpager)?.adapter as? UltraPagerAdapter)?.getBanners()
        // The lists are compared with equals, so a rebind with a different list object holding
        // equal banners counts as already shown and keeps the current pager. initialized is never
        // reset, so after the first setup only this comparison triggers a rebuild.
        if(!initialized || shown != entity?.banners){
            viewPager = holder?.getView(R.id.ultra_viewpager)
            viewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
            val adapter = UltraPagerAdapter(entity?.banners)
            viewPager?.viewPager?.pageMargin = SizeUtils.dp2px(10f)
            // Keeps up to three pages on either side of the current one instantiated, so
            // instantiateItem is not called again for them while swiping nearby.
            viewPager?.viewPager?.offscreenPageLimit = 3
            viewPager?.setInfiniteLoop(true)
            viewPager?.setAdapter(adapter)
            viewPager?.setPageTransformer(true, ScaleInTransformer())
            initialized = true
        }
    }

    protected fun startGoodsDetail(goodsInfoId: String?) {
        val intent = Intent(mContext, GoodsDetailActivity::class.java)
        intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), goodsInfoId)
        // Android requires this flag when an activity is started from a context that is not an
        // Activity, which mContext may be.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }


    inner class UltraPagerAdapter(private val banners: List<AndrologyAdvBannerEntity.Banners>?) : PagerAdapter() {

        fun getBanners(): List<AndrologyAdvBannerEntity.Banners>?{
            return banners
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the inflated view itself as the page key, so identity with
            // that view is the whole check.
            return view == obj
        }

        override fun getCount(): Int {
            return banners!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, null, false)
            val imageView = view?.findViewById<RoundedImageView>(R.id.iv_image)
            imageView?.cornerRadius = 0f
            imageView?.setOnClickListener {
                startGoodsDetail(getBanners()?.get(position)?.goodsInfoId)
            }
            val imageLoader = ImageLoader.with(mContext)
            val request = imageLoader.load(banners?.get(position)?.imgRes)
                    .placeholder(R.color.gray_default)
            request.into(imageView!!)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reporting every page as gone makes the pager destroy and re-create all pages
            // whenever notifyDataSetChanged is called, instead of keeping the existing ones.
            return PagerAdapter.POSITION_NONE
        }
    }

}
