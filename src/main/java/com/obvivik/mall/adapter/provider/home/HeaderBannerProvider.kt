/*
 * Renders the home screen's header banner row: a looping, auto-scrolling UltraViewPager of ad
 * images with a page indicator, plus a header text view whose background follows the current ad's
 * dominant image color. bindBanner builds the pager only while needsRefresh is true and then
 * clears it, so later binds of the same row reuse the existing pager until setNeedsRefresh(true)
 * is called. UltraPagerAdapter loads each image with Glide and a palette callback that fills
 * positionColors. onPageSelected later reads that map to recolor the header and notify
 * OnBannerPageChangeListener. Tapping an image opens either a web page or a goods detail screen,
 * and pauseAutoScroll and resumeAutoScroll turn the pager's timer off and on.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.graphics.Palette
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.github.florent37.glidepalette.BitmapPalette
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeHeaderBannerEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.transformer.ScaleInTransformer
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import com.obvivik.mall.ui.activity.H5WebActivity
import com.obvivik.mall.widget.IndictorView
import com.makeramen.roundedimageview.RoundedImageView
import com.tmall.ultraviewpager.UltraViewPager

/**
 * useRoundedCorners gives each page image an 8dp corner radius; without it the corners stay
 * square.
 */
class HeaderBannerProvider(useRoundedCorners: Boolean) : BaseItemProvider<Any, BaseViewHolder>() {

    private var useRoundedCorners: Boolean

    /**
     * Kept so pauseAutoScroll and resumeAutoScroll can reach the pager built by the last full
     * bind; it stays null until bindBanner runs with needsRefresh set.
     */
    private var bannerPager: UltraViewPager? = null
    /**
     * Tracks the timer state, so repeated pause or resume calls touch the pager only on the first
     * call.
     */
    private var autoScrolling: Boolean = true
    private var listener: OnBannerPageChangeListener? = null
    /**
     * Gate for bindBanner: true makes the next bind rebuild the pager and adapter, after which it
     * drops back to false.
     */
    private var needsRefresh = true
    /**
     * Lets only the first palette result for page 0 tint the header at load time; later color
     * changes come from page selection.
     */
    private var colorPending = true
    /**
     * Dominant color per ad index, filled as images load and read on page changes; an index
     * without an entry leaves the header color unchanged.
     */
    private var positionColors: MutableMap<Int, Int>? = HashMap()

    init {
        this.useRoundedCorners = useRoundedCorners
    }

    override fun layout(): Int {
        return R.layout.home_banner
    }

    override fun viewType(): Int {
        return IHomeEntity.HEADER_BANNER
    }

    override fun convert(helper: BaseViewHolder?, data: Any?, position: Int) {
        bindBanner(helper, data as HomeHeaderBannerEntity?, position)
    }

    fun bindBanner(helper: BaseViewHolder?, data: HomeHeaderBannerEntity?, position: Int) {
        val bottomViewBgColor = if (useRoundedCorners)
            R.color.white
        else
            R.color.white

        helper?.setImageResource(R.id.iv_banner_bottom, bottomViewBgColor)
        // The whole setup is skipped when the row is rebound without a refresh request, so the
        // pager keeps its current page and timer; adss must be non-null here, since its size is
        // taken with !!.
        if (needsRefresh) {
            val adDatas = data?.adss
            val indicatorView = helper?.getView<IndictorView>(R.id.indicator)
            indicatorView?.setIndicatorsSize(adDatas!!.size)
            indicatorView?.setSelectIndex(0)
            bannerPager = helper?.getView<UltraViewPager>(R.id.banner)
            bannerPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)

            val adapter = UltraPagerAdapter(adDatas, helper?.getView<TextView>(R.id.tv_header))

            bannerPager?.viewPager?.pageMargin = SizeUtils.dp2px(10f)
            // Keeping every ad page alive means each page's image and palette load up front, so
            // colors can exist before the user swipes to them.
            bannerPager?.viewPager?.offscreenPageLimit = adDatas!!.size
            bannerPager?.setInfiniteLoop(true)
            // 3000 ms between automatic page turns; resumeAutoScroll uses the same interval.
            bannerPager?.setAutoScroll(3000)

            bannerPager?.adapter = adapter
            bannerPager?.setPageTransformer(true, ScaleInTransformer())
            bannerPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {

                    // The pager loops, so the selected position is folded back into the ad range:
                    // with 4 ads, position 6 gives 6 % 4 = ad 2.
                    val adPosition = position % adDatas!!.size
                    val color = positionColors?.get(adPosition)
                    if (color != null) {
                        helper?.getView<TextView>(R.id.tv_header)?.setBackgroundColor(color)
                        // The listener receives the raw pager position, not the folded ad index.
                        listener?.onBannerColorChanged(position, color)
                    }

                    indicatorView?.setSelectIndex(adPosition)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            needsRefresh = false
        }
    }

    fun setListener(onBannerPageChangeListener: OnBannerPageChangeListener) {
        this.listener = onBannerPageChangeListener
    }

    fun setNeedsRefresh(needsRefresh: Boolean) {
        this.needsRefresh = needsRefresh
    }

    fun resumeAutoScroll() {

        // Only restarts the timer when it was paused before.
        if (!autoScrolling) {
            bannerPager?.setAutoScroll(3000)
        }
        autoScrolling = true
    }

    fun pauseAutoScroll() {

        if (autoScrolling) {
            bannerPager?.disableAutoScroll()
        }
        autoScrolling = false
    }

    /**
     * Builds one page per ad; the header view is passed in so the palette callback can tint it.
     */
    inner class UltraPagerAdapter(val advDatas: List<HomeHeaderBannerEntity.Adds>?,
                                  val header: TextView?) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return advDatas!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page is inflated unattached; it is added to the container below and removed
            // again in destroyItem.
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, null, false)

            val imageView = view?.findViewById<RoundedImageView>(R.id.iv_image)

            if (useRoundedCorners) {
                imageView?.setCornerRadius(SizeUtils.dp2px(8f).toFloat())
            } else {
                imageView?.setCornerRadius(0f)
            }

            // A goodsInfoId of "-1" marks an ad that opens the web page with no extras; any other
            // id, null included, goes to the goods detail screen.
            imageView?.setOnClickListener {
                val id = advDatas?.get(position)?.goodsInfoId
                if (id.equals("-1"))
                    openH5Page()
                else openGoodsDetail(id)
            }

            val url = advDatas?.get(position)?.adCode
            var request = com.github.florent37.glidepalette.GlidePalette.with(url)
                    .use(3)

            // Remember the dominant color of each banner image; the first one also tints the header
            request = request.intoCallBack(object : BitmapPalette.CallBack {
                override fun onPaletteLoaded(palette: Palette?) {
                    val color = palette?.getDominantColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

                    if (color != null) {
                        // The first color recorded for a position wins, so reloading that image
                        // does not overwrite it.
                        if (positionColors != null && !positionColors!!.containsKey(position)) {
                            positionColors?.put(position, color)
                        }
                        // colorPending makes this fire once, so instantiating page 0 again later
                        // does not retint the header.
                        if (colorPending && position == 0) {
                            this@UltraPagerAdapter.header?.setBackgroundColor(color)
                            listener?.onBannerColorChanged(position, color)
                            colorPending = false
                        }
                    }
                }
            })

            // The palette request is attached as the Glide listener, so the color comes from the
            // same bitmap that is shown.
            val imageRequestBuilder = ImageLoader.with(mContext)
                    .load(url)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .listener(request)
                    .placeholder(R.color.gray_default)
                    .centerCrop()

            imageRequestBuilder.into(imageView!!)

            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {

            // POSITION_NONE makes the ViewPager drop and recreate every page on a data change
            // rather than keep the old ones.
            return PagerAdapter.POSITION_NONE
        }
    }

    protected fun openGoodsDetail(goodsInfoId: String?) {
        val intent = Intent(mContext, GoodsDetailActivity::class.java)
        intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), goodsInfoId)
        // NEW_TASK lets the start succeed when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)

    }

    protected fun openH5Page() {
        val intent = Intent(mContext, H5WebActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)

    }

    /**
     * Receives the pager position and color whenever the header color changes, either on the first
     * load of page 0 or on selecting a page whose color is known.
     */
    interface OnBannerPageChangeListener {
        fun onBannerColorChanged(position: Int?, bgColor: Int?)
    }
}
