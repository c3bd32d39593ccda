/*
 * Shows a goods detail page: a square image banner, price, follow and promotion rows, an
 * expandable explain list, a paged certificate strip, combo sets and an HTML description in a
 * WebView. initView looks up the views and wires the listeners. bindGoodsDetail later fills them
 * from a GoodsDetailEntity and keeps that entity for the dialogs and event handlers. EventBus
 * handlers for quantity, package and combination choices update the stored count and index and
 * rewrite the price and spec texts. The scroll listener maps the scroll offset to a title tab in
 * GoodsDetailActivity and to the back-to-top button, and scrollToTab maps a tab back to an offset.
 */
package com.obvivik.mall.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import cn.xiaoneng.uiapi.Ntalker
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gcssloop.widget.PagerConfig
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.ExplainAdapter
import com.obvivik.mall.adapter.CredentialAdapter
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.ProductDetailBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.entity.home.QualificationCertificateEntity
import com.obvivik.mall.mask.EntityFactory
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.mask.PromotionFormatter
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.model.CombinationChangeEvent
import com.obvivik.mall.model.GoodsNumChangeEvent
import com.obvivik.mall.model.PackageListChangeEvent
import com.obvivik.mall.model.SlideStatusEvent
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import com.obvivik.mall.ui.activity.PhotosActivity
import com.obvivik.mall.ui.activity.PhotosZizhiActivity
import com.obvivik.mall.ui.activity.login.LoginActivity
import com.obvivik.mall.ui.dialog.ComboListDialog
import com.obvivik.mall.ui.dialog.CuxiaoDialog
import com.obvivik.mall.ui.dialog.GoodsSpecDialog
import com.obvivik.mall.ui.dialog.ServiceNoteDialog
import com.obvivik.mall.widget.IconSpan
import com.obvivik.mall.widget.ItemListView
import com.obvivik.mall.widget.ItemWebView
import com.obvivik.mall.widget.SlideDetailsLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe


/**
 * Implements View.OnClickListener for every clickable row it wires and PageListener for the
 * certificate pager. The host must be a GoodsDetailActivity, because the scroll listener and
 * toggleFollow cast context and activity to it.
 */
@Suppress("DEPRECATION")
class GoodsInfoFragmentNew : BaseFragment<MvpPresenter, ProductDetailBinding>(), View.OnClickListener, PagerGridLayoutManager.PageListener {
    /**
     * Holds four local certificate images. The same instance is handed to CredentialAdapter and
     * PhotosZizhiActivity, so it is refilled in place and never reassigned.
     */
    private val qualificationList = ArrayList<QualificationCertificateEntity>()
    /**
     * Copy of the bound entity's combination list, kept as one instance. Both combo click paths
     * read it and open ComboListDialog only when it is non-empty.
     */
    private val combinationList = ArrayList<GoodsDetailEntity.CombinationList>()
    /**
     * Full explain entries built by EntityFactory on each bind; null before the first bind.
     */
    private var explainList: MutableList<GoodsDetailEntity.Explain>? = null
    /**
     * First five explain entries, set only when the full list has more than five. Otherwise it
     * keeps whatever a previous bind left in it.
     */
    private var shortExplainList: MutableList<GoodsDetailEntity.Explain>? = null
    private var explainAdapter: ExplainAdapter? = null

    /**
     * Height read from the "barHeight" argument. It is subtracted from the section offsets so a
     * section lands just below the bar rather than under it.
     */
    private var barHeight = 0
    /**
     * Set to the screen width in setupBanner, which is the side of the square banner. It is both
     * the scroll-progress divisor and the offset added to section tops.
     */
    private var contentHeight = 0
    /**
     * Scroll offset divided by contentHeight and capped at 1. For example, with a width of 1080, t
     * = 540 gives 0.5 and t = 2000 gives 1.
     */
    private var scrollProgress = 0f
    /**
     * Purchase quantity, starting at 1 and replaced by each GoodsNumChangeEvent; passed to the
     * spec dialog.
     */
    private var goodsNum = 1
    /**
     * Mirrors the bound entity's is_follow == "1" and is then flipped by setFollowedState or
     * setUnfollowedState; sent with each follow request.
     */
    private var isFollowed = false

    private var cuxiaoLayout: LinearLayout? = null
    private var manLayout: LinearLayout? = null
    private var allManjianLayout: LinearLayout? = null
    private var manNameText: TextView? = null
    private var manTypeText: TextView? = null
    private var allManNameText: TextView? = null

    /**
     * Last entity passed to bindGoodsDetail; null until then. The package and combination handlers
     * and the dialogs read it.
     */
    private var goodsDetail: GoodsDetailEntity? = null

    /**
     * Banner image URLs rebuilt from goodsImgs on each bind. A banner tap opens PhotosActivity
     * with this whole list.
     */
    private var goodsImageUrls: MutableList<String>? = null

    private var goodsMobileDesc: String? = null
    /**
     * Index taken from the latest package or combination event and handed to GoodsSpecDialog.
     */
    private var selectedPackage = 0
    /**
     * Page count of the certificate pager, reported through onPageSizeChanged and shown in the
     * page indicator.
     */
    private var bannerCount: Int? = 0
    /**
     * Finds the description WebView through the fragment's view, so it only works after the view
     * exists. JavaScript, zoom, a wide viewport, overview mode and the single-column layout are
     * each set only when the view was found.
     */
    fun initWebView() {
        imageExplainWebView = view?.findViewById(R.id.wv_image_explain)
        var settings: WebSettings? = null
        if (imageExplainWebView != null) {
            settings = imageExplainWebView!!.settings
        }
        if (settings != null) {
            settings.javaScriptEnabled = true
        }
        if (settings != null) {
            settings.setSupportZoom(true)
        }
        if (settings != null) {
            settings.builtInZoomControls = true
        }
        if (settings != null) {
            settings.useWideViewPort = true
        }
        if (settings != null) {
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        if (settings != null) {
            settings.loadWithOverviewMode = true
        }
    }

    /**
     * Turns the zero-based page index into a one-based label. For example, index 0 with
     * bannerCount 2 gives "1 / 2".
     */
    override fun onPageSelect(pageIndex: Int) {
        indicationText?.text = (pageIndex + 1).toString() + " / " + bannerCount
    }

    override fun onPageSizeChanged(pageSize: Int) {
        this.bannerCount = pageSize
    }

    override fun inject(appComponent: ActivityComponent?) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_goods_info_new

    override fun useEventBus(): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        if (arguments != null) {
            barHeight = arguments!!.getInt("barHeight")
        }
        initWebView()
        initQualifications()

        tejieText = view?.findViewById(R.id.tv_tejie)
        goodsPriceText = view?.findViewById(R.id.tv_goods_price)
        marketPriceText = view?.findViewById(R.id.tv_goods_market_price)
        monthSalesText = view?.findViewById(R.id.tv_month_sales_num)
        followText = view?.findViewById(R.id.tv_follow)
        followIcon = view?.findViewById(R.id.iv_follow)
        followLayout = view?.findViewById(R.id.ll_follow)
        // The follow row stays disabled until bindGoodsDetail enables it, so no follow request can
        // be sent before the data arrives.
        followLayout?.isEnabled = false
        followLayout?.setOnClickListener(this)
        goodsNameText = view?.findViewById(R.id.tv_goods_name)
        subtitleText = view?.findViewById(R.id.tv_goods_info_subtitle)
        specText = view?.findViewById(R.id.tv_check_spec)
        cuxiaoLayout = view?.findViewById(R.id.ll_cuxiao)
        cuxiaoLayout?.setOnClickListener(this)
        manLayout = view?.findViewById(R.id.ll_man)
        allManjianLayout = view?.findViewById(R.id.ll_all_manjian)
        manNameText = view?.findViewById(R.id.tv_man_name)
        manTypeText = view?.findViewById(R.id.tv_man_type)
        allManNameText = view?.findViewById(R.id.tv_all_man_name)
        explainListView = view?.findViewById(R.id.lv_explain)
        serviceNoteLayout = view?.findViewById(R.id.ll_service_note)
        expandLayout = view?.findViewById(R.id.ll_expand_or_shrink)
        expandButton = view?.findViewById(R.id.btn_expan)
        detailTabText = view?.findViewById(R.id.lltv_detail)
        explainTabText = view?.findViewById(R.id.lltv_explain)
        credentialRecycler = view?.findViewById(R.id.prv_credential)
        moreComboLayout = view?.findViewById(R.id.ll_more_combo)
        moreComboLayout?.setOnClickListener(this)
        expandLayout?.setOnClickListener(this)
        serviceNoteLayout?.setOnClickListener(this)
        // Loads a bold font from the app assets for the price and special-offer labels.
        val priceTypeFace = Typeface.createFromAsset(activity?.assets, "Lato/Lato-Bold.ttf")
        tejieText?.typeface = priceTypeFace
        goodsPriceText?.typeface = priceTypeFace
        binding?.fabUpSlide?.setOnClickListener(this)
        indicationText = view?.findViewById(R.id.tv_indication)

        // The back-to-top button starts hidden; only the scroll listener and scrollToTab show it.
        binding?.fabUpSlide?.hide()
        setupBanner()

        // t is the new vertical scroll offset, and each call recomputes the progress, the button
        // state and the active tab from it.
        binding?.scrollView?.setOnScrollChangedListener { who, l, t, oldl, oldt ->
            var progress = t.toFloat() / contentHeight
            if (progress < 1) {
                scrollProgress = progress
            } else {
                scrollProgress = 1f
            }
            // Section tops are shifted into scroll coordinates. For example, with contentHeight
            // 1080, barHeight 150 and juliLayout.top 400, midTop is 1330.
            val midTop = binding?.juliLayout?.let { it.top + (contentHeight - barHeight) }
            val bottomTop = binding?.topLayout?.let { it.top + (contentHeight - barHeight) }
            //上滑浏览底部图文详情底部 显示回到顶部
            if (t > bottomTop!!) {
                binding?.fabUpSlide?.show()
            } else {
                binding?.fabUpSlide?.hide()
            }
            // Switch the title tab according to the section currently scrolled to
            if (10 <= t && 100 >= t) {
                (context as GoodsDetailActivity).setTitleStyle(0)
            } else if (midTop!! - 60 <= t && midTop >= t) {
                (context as GoodsDetailActivity).setTitleStyle(1)
            } else if (bottomTop - 60 <= t && bottomTop >= t) {
                (context as GoodsDetailActivity).setTitleStyle(2)
            } else {
                EventBus.getDefault().post(SlideStatusEvent(SlideDetailsLayout.Status.CLOSE, scrollProgress))
            }
        }
        // A one-row, two-column pager grid for the certificates. The snap helper below makes it
        // move one page at a time, and this fragment receives its page callbacks.
        pagerLayoutManager = PagerGridLayoutManager(1, 2, 1)
        pagerLayoutManager?.setPageListener(this)
        credentialRecycler?.layoutManager = pagerLayoutManager
        val pagerGridSnapHelper = PagerGridSnapHelper()
        pagerGridSnapHelper.attachToRecyclerView(credentialRecycler)
        PagerConfig.setShowLog(true)
        credentialAdapter = CredentialAdapter(qualificationList)
        credentialRecycler?.adapter = credentialAdapter
        // The spec row stays disabled, with its icon dimmed, until a bind or a package event
        // provides goodsSpec.
        binding?.titleLayout?.isEnabled = false
        view?.findViewById<View>(R.id.iv_spec_icon)?.alpha = 0.3f
        binding?.titleLayout?.setOnClickListener(this)
        // A tap on a certificate opens PhotosZizhiActivity with the whole list and the tapped
        // index as the start position.
        credentialAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (qualificationList.isNotEmpty()) {
                    val intent = Intent(context, PhotosZizhiActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putParcelableArrayListExtra("advDatas", qualificationList)
                    intent.putExtra("position", position)
                    startActivity(intent)
                }
            }
        }
        binding?.banner?.isFocusable = true
        binding?.banner?.isFocusableInTouchMode = true
        binding?.banner?.requestFocus()
        // A tap on any item in the combo group opens the same combo dialog as the "more combo"
        // row.
        binding?.goodsGroupView?.groupAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val combinations = combinationList
                if (combinations.size > 0) {
                    showComboDialog(combinations)
                }
            }
        }
    }

    private var explainListView: ItemListView? = null
    private var expandLayout: LinearLayout? = null
    private var imageExplainWebView: ItemWebView? = null
    private var credentialRecycler: RecyclerView? = null

    /**
     * Clearing the list first keeps repeated calls from adding the four entries twice.
     */
    private fun initQualifications() {
        qualificationList.clear()
        var qualificationCertificateEntity = QualificationCertificateEntity(R.mipmap.zhengshu1, "")
        qualificationList.add(qualificationCertificateEntity)
        qualificationCertificateEntity = QualificationCertificateEntity(R.mipmap.zhengshu2, "")
        qualificationList.add(qualificationCertificateEntity)
        qualificationCertificateEntity = QualificationCertificateEntity(R.mipmap.zhengshu3, "食品经营许可证")
        qualificationList.add(qualificationCertificateEntity)
        qualificationCertificateEntity = QualificationCertificateEntity(R.mipmap.zhengshu4, "")
        qualificationList.add(qualificationCertificateEntity)
    }

    /**
     * The viewport meta fits the page to the device width and turns off user scaling. The img rule
     * shrinks wide images to the container width. The caller passes only non-empty content.
     */
    private fun wrapHtml(content: String?): String {
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                + content
                + "</body></html>")
    }

    /**
     * banner设置
     */
    private fun setupBanner() {
        // The banner container is made a square with the screen width as its side. contentHeight
        // takes the same value, so the section offsets count the banner's height.
        screenSize = ScreenUtils.getScreenWidth()
        var layoutParams = LinearLayout.LayoutParams(screenSize!!, screenSize!!)
        binding?.bannerLayout?.layoutParams = layoutParams
        binding?.bannerLayout?.requestLayout()
        contentHeight = screenSize as Int

        // Loads each URL with a placeholder and a center crop. Each image view also gets a click
        // listener that opens the photo viewer at that image's position.
        binding?.banner?.setAdapter(BGABanner.Adapter<ImageView, String> { banner, view, s, position ->
            ImageLoader.with(this)
                    .load(s)
                    .placeholder(R.mipmap.goods_default)
                    .centerCrop()
                    .crossFade()
                    .into(view)

            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val datas = goodsImageUrls
                    if (datas != null) {
                        val intent = Intent(context, PhotosActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The cast holds because bindGoodsDetail always assigns an ArrayList to
                        // goodsImageUrls.
                        intent.putStringArrayListExtra("advDatas", datas as ArrayList<String>)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                }
            })
            // Binding the first banner item resets the page scroll to the top.
            if (position == 0) {
                binding?.scrollView?.scrollTo(0, 0)
            }
        })
        binding?.banner?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Updates the one-based image number. The notice row shows only on the first image and
            // only when app_is_start_the is 1. Otherwise it becomes INVISIBLE, which keeps its
            // space, whereas bindGoodsDetail uses GONE.
            override fun onPageSelected(position: Int) {
                binding?.bannerNumText?.text = (position + 1).toString()
                if (position == 0) {
                    val appIsStartThe = goodsDetail?.promotionalAd?.app_is_start_the
                    if (appIsStartThe != null) {
                        if (appIsStartThe == 1) {
                            binding?.noticeLayout?.visibility = View.VISIBLE
                        } else {
                            binding?.noticeLayout?.visibility = View.INVISIBLE
                        }
                    } else {
                        binding?.noticeLayout?.visibility = View.INVISIBLE
                    }
                } else {
                    binding?.noticeLayout?.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Starts the banner with an empty list until bindGoodsDetail supplies the image URLs.
        binding?.banner?.setData(ArrayList<String>(), null)
    }

    @Subscribe
    fun goodsNumChange(goodsNumChangeEvent: GoodsNumChangeEvent) {
        goodsNum = goodsNumChangeEvent.num
    }

    private var goodsPriceText: TextView? = null
    private var marketPriceText: TextView? = null
    private var monthSalesText: TextView? = null
    private var followLayout: LinearLayout? = null
    private var followIcon: ImageView? = null
    private var followText: TextView? = null
    private var goodsNameText: TextView? = null
    private var subtitleText: TextView? = null
    private var specText: TextView? = null
    private var serviceNoteLayout: LinearLayout? = null
    private var tejieText: TextView? = null

    /**
     * Refreshes only the follow flag and icon and ignores null. Unlike bindGoodsDetail, it does
     * not re-enable the follow row.
     */
    fun updateFollowState(gn: GoodsDetailEntity?) {
        if (gn != null) {
            isFollowed = (gn.is_follow == "1")
            if (gn.is_follow == "1") {
                followIcon?.setImageResource(R.mipmap.saved)
                followText?.text = ""
            } else {
                followIcon?.setImageResource(R.mipmap.sc)
                followText?.text = ""
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindGoodsDetail(data: GoodsDetailEntity?) {
        if (data != null) {
            goodsDetail = data
            followLayout?.isEnabled = true
            isFollowed = (data.is_follow == "1")
            //是否关注
            if (data.is_follow == "1") {
                followIcon?.setImageResource(R.mipmap.saved)
                followText?.text = ""
            } else {
                followIcon?.setImageResource(R.mipmap.sc)
                followText?.text = ""
            }
            //广告
            val appIsStartThe = data.promotionalAd?.app_is_start_the
            if (appIsStartThe != null) {
                if (appIsStartThe == 1) {
                    val promotionalTitle = data.promotionalAd?.app_promotional_title
                    if (promotionalTitle != null) {
                        binding?.functionText?.text = promotionalTitle
                    }
                    binding?.noticeLayout?.visibility = View.VISIBLE
                } else {
                    binding?.noticeLayout?.visibility = View.GONE
                }
            } else {
                binding?.noticeLayout?.visibility = View.GONE
            }

            // The promotion row is hidden only when both promotion sources are null. When the
            // single-item promotion is shown, the order-level row gets a 4 dp top padding to
            // separate the two lines.
            if (data.promotionmap == null && data.orderPromotion == null) {
                cuxiaoLayout?.visibility = View.GONE
            } else {
                cuxiaoLayout?.visibility = View.VISIBLE
                if (data.promotionmap != null) {
                    when (data.promotionmap?.promotion_type) {
                        1, 2, 3, 4 -> manTypeText?.text = ""
                    }
                    manNameText?.text = data.promotionmap?.promotion_name
                    manLayout?.visibility = View.VISIBLE
                    allManjianLayout?.setPadding(0, (SizeUtils.dp2px(4f)), 0, 0)
                } else {
                    manLayout?.visibility = View.GONE
                    allManjianLayout?.setPadding(0, 0, 0, 0)
                }
                if (data.orderPromotion != null) {
                    // Formats the order promotion's mjprice through PromotionFormatter for the
                    // order-level promotion line.
                    allManNameText?.text = PromotionFormatter.format(data.orderPromotion?.promotion_mjprice!!)
                    allManjianLayout?.visibility = View.VISIBLE
                } else {
                    allManjianLayout?.visibility = View.GONE
                }
            }

            //商品说明
            explainList?.clear()
            explainList = EntityFactory.createExplains(data.gn?.goodsName, data.gn?.goodsNo, data.gn?.goodsManufacturer, data.gn?.goodsBooks)
            if (explainList != null) {
                if (explainList!!.size > 5) {
                    shortExplainList?.clear()
                    // toMutableList copies the five-entry view, so the short list no longer
                    // depends on the full list's storage.
                    shortExplainList = explainList?.subList(0, 5)?.toMutableList()
                    expandLayout?.visibility = View.VISIBLE
                    explainAdapter = ExplainAdapter(context, shortExplainList!!)
                    isExplainShort = false
                } else {
                    isExplainShort = true
                    expandLayout?.visibility = View.GONE
                    explainAdapter = ExplainAdapter(context, explainList!!)
                }
                explainListView?.adapter = explainAdapter
            }
            val gn = data.gn
            if (gn != null) {
                //banner
                val imgList = gn.goodsImgs ?: emptyList()
                goodsImageUrls = ArrayList()
                for (i in 0 until imgList?.size!!) {
                    goodsImageUrls?.add(imgList[i].imageArtworkName!!)
                }
                binding?.banner?.setData(goodsImageUrls, null)
                if (goodsImageUrls?.size!! > 0) {
                    binding?.bannerNumText?.text = "1"
                    binding?.bannerCountText?.text = " / " + goodsImageUrls?.size
                }
                goodsPriceText?.text = PriceFormatter.format("" + gn.goodsPrice)
                marketPriceText?.text = "" + gn.goodsMarketPrice
                marketPriceText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                monthSalesText?.text = "${gn.goodsSole}" + ""
                // The special-offer label appears only when the price is below the market price.
                // For example, 19.9 against 29.9 shows it.
                val gnPrice = gn.goodsPrice?.toFloat()!!
                val marketPrice = gn.goodsMarketPrice?.toFloat()!!
                tejieText?.visibility = if (gnPrice < marketPrice) View.VISIBLE else View.GONE
                goodsName = gn.goodsName

                //基本信息
                val goodsType = gn.goodsType
                // goodsType "0" gets the rx_red icon, the kitchen row and the dial tip. "1" gets
                // otc_red, and any other type gets otc_green. The two leading spaces give the icon
                // span its first character to cover.
                if (goodsType.equals("0")) {//处方
                    val string = "  " + gn.goodsName
                    val style = SpannableString(string)
                    if (isAdded && requireContext() != null) {
                        val icon = ContextCompat.getDrawable(requireContext(), R.mipmap.rx_red)
                        if (icon != null) {
                            icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                        }
                        style.setSpan(IconSpan(icon), 0, 1, 1)
                        goodsNameText?.text = style
                    }
                    binding?.kitchenLayout?.visibility = View.VISIBLE

                    // Only the phone part, from the end of the prefix to the end of the text,
                    // carries the DialSpan. LinkMovementMethod is what lets a ClickableSpan in a
                    // TextView receive taps.
                    val servicePhone = AppConstants.getServicePhone()
                    val tipsPart1 = "如需协助可在线咨询药师或拨打热线 "
                    val content = tipsPart1 + servicePhone
                    val tipsText = SpannableString(content)
                    tipsText.setSpan(DialSpan(servicePhone, data), tipsPart1.length, content.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding?.rxTipsText?.text = tipsText
                    binding?.rxTipsText?.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    if (goodsType.equals("1")) {
                        val string = "  " + gn.goodsName
                        val style = SpannableString(string)
                        if (isAdded && requireContext() != null) {
                            val icon = ContextCompat.getDrawable(requireContext(), R.mipmap.otc_red)
                            if (icon != null) {
                                icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                            }
                            style.setSpan(IconSpan(icon), 0, 1, 1)
                            goodsNameText?.text = style
                            binding?.kitchenLayout?.visibility = View.GONE
                        }
                    } else {
                        val string = "  " + gn.goodsName
                        val style = SpannableString(string)
                        if (isAdded && requireContext() != null) {
                            val icon = ContextCompat.getDrawable(requireContext(), R.mipmap.otc_green)
                            if (icon != null) {
                                icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                            }
                            style.setSpan(IconSpan(icon), 0, 1, 1)
                            goodsNameText?.text = style
                        }
                        binding?.kitchenLayout?.visibility = View.GONE
                    }
                }
            }

            // The subtitle is rendered as HTML and hidden when empty. If gin is null, its
            // visibility is left as it was.
            if (data.gin != null) {
                if (!TextUtils.isEmpty(data.gin!!.goods_info_subtitle)) {
                    subtitleText?.visibility = View.VISIBLE
                    subtitleText?.text = Html.fromHtml(data.gin!!.goods_info_subtitle)
                } else {
                    subtitleText?.visibility = View.GONE
                }
            }
            // The spec row becomes tappable only when goodsSpec exists, and its text joins the
            // spec with a fixed suffix.
            if (data.gn != null) {
                if (data.gn!!.goodsSpec != null) {
                    binding?.titleLayout?.isEnabled = true
                    specText?.text = data.gn!!.goodsSpec + "；一盒标准装"
                }
            }
            // The held list is replaced only when the entity carries a combination list. The group
            // is buyable only for non-"0" goods with stock above 0.
            val combinations = data.combinationList
            if (combinations != null) {
                combinationList.clear()
                for (i in combinations.indices) {
                    combinationList.add(combinations[i])
                }
                if (combinations.size > 0) {
                    binding?.detailGroup?.visibility = View.VISIBLE
                    val canBuy = if (data.gn != null && data.gn!!.goodsType != null && data.gn!!.goodsType != "0" && data.gn?.goodsStock!! > 0) true else false
                    binding?.goodsGroupView?.setNewDatas(canBuy, combinations)
                } else {
                    binding?.detailGroup?.visibility = View.GONE
                }
            }
            // Visibility follows the held list, so a bind without combinations keeps the previous
            // bind's state.
            moreComboLayout?.visibility = if (combinationList.size > 0) View.VISIBLE else View.GONE

            goodsDetail = data
            goodsMobileDesc = data.gin?.goods_mobile_desc
            //图文详情web-view
            if (!goodsMobileDesc.isNullOrEmpty()) {
                val finalContent = wrapHtml(goodsMobileDesc?.replace("src=\"/images", "src=\"" + AppConstants.getBaseUrl() + "/images"))
                imageExplainWebView?.loadDataWithBaseURL(null, finalContent, "text/html", "UTF-8", null)
            }

            // Reports the goods name and goods_info_id to the Ntalker customer-service SDK.
            Ntalker.getBaseInstance().startAction_goodsDetail(
                    goodsName,  // 商品名称
                    data.gin?.goods_info_id,  // 商品id（编码）
                    "",
                    ""
            )
        }
        binding?.scrollView?.scrollTo(0, 0)
    }

    /**
     * Passes the current quantity, the selected package index and the bound entity, which is null
     * before the first bind.
     */
    fun showSpecDialog() {
        GoodsSpecDialog.newInstance(goodsNum, selectedPackage, goodsDetail)
                .setOutCancel(true)
                .show(childFragmentManager)
    }

    fun showComboDialog(combinations: ArrayList<GoodsDetailEntity.CombinationList>) {
        ComboListDialog.newInstance(combinations)
                .setOutCancel(true)
                .show(childFragmentManager)
    }

    /**
     * Clickable span for the hotline number. A tap strips dashes from the number and opens the
     * dialer with ACTION_DIAL, which shows the number without placing the call.
     */
    inner class DialSpan(val phone: String, val goodsDetail: GoodsDetailEntity) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            runCatching { ds.color = Color.parseColor("") }  // the literal is empty: parsing throws, the link keeps the theme colour
            ds.isUnderlineText = true
        }

        override fun onClick(view: View) {
            val intent = Intent(Intent.ACTION_DIAL,
                    Uri.parse("" + phone.replace("-", "")))
            startActivity(intent)
        }
    }

    /**
     * Applies a package choice: it shows that package's price and market price and appends its
     * name to the spec text when a spec exists.
     */
    @Subscribe
    fun packageListChange(packageListEvent: PackageListChangeEvent) {
        selectedPackage = packageListEvent.selectedIndex
        goodsPriceText?.text = PriceFormatter.format("" + packageListEvent.price)
        marketPriceText?.text = "" + packageListEvent.marketPrice
        marketPriceText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        if (goodsDetail != null) {
            if (goodsDetail!!.gn != null) {
                if (goodsDetail!!.gn!!.goodsSpec != null) {
                    binding?.titleLayout?.isEnabled = true
                    specText?.text = goodsDetail!!.gn!!.goodsSpec + packageListEvent.packageName
                }
            }
        }
    }

    /**
     * Same as packageListChange, but it uses the combination's price, its sumOldPrice and its
     * name.
     */
    @Subscribe
    fun combinationChange(combinationEvent: CombinationChangeEvent) {
        val combination = combinationEvent.combination
        selectedPackage = combinationEvent.selectedIndex
        goodsPriceText?.text = PriceFormatter.format("" + combination!!.combination_price)
        marketPriceText?.text = "" + combination!!.sumOldPrice
        marketPriceText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        if (goodsDetail != null) {
            if (goodsDetail!!.gn != null) {
                if (goodsDetail!!.gn!!.goodsSpec != null) {
                    binding?.titleLayout?.isEnabled = true
                    specText?.text = goodsDetail!!.gn!!.goodsSpec + combination!!.combination_name
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. The follow row sends a logged-out user to LoginActivity
     * instead of toggling.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.detail_spec -> showSpecDialog()
            R.id.fab_up_slide -> binding?.scrollView?.scrollTo(0, 0)
            R.id.ll_more_combo -> {
                val combinations = combinationList
                if (combinations.size > 0) {
                    showComboDialog(combinations)
                }
            }
            R.id.ll_follow -> {
                if (!SpUtils.isLogin(context)) {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    toggleFollow()
                }
            }
            R.id.ll_service_note -> ServiceNoteDialog.newInstance()
                    .setOutCancel(true)
                    .show(childFragmentManager)
            R.id.ll_cuxiao -> CuxiaoDialog.newInstance(goodsDetail)
                    .setOutCancel(true)
                    .show(childFragmentManager)
            // When isExplainShort is false, the five-entry list is showing, so a tap shows the
            // full list with the up icon. Otherwise it switches back to the five entries with the
            // down icon. The flag alternates on each tap.
            R.id.ll_expand_or_shrink -> if (!isExplainShort!!) {
                val drawable = ContextCompat.getDrawable(context!!, R.mipmap.icon_up)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                expandButton?.setCompoundDrawables(null, null, drawable, null)
                expandButton?.text = ""
                explainAdapter?.updateData(explainList!!)
                isExplainShort = true
            } else {
                val drawable = ContextCompat.getDrawable(context!!, R.mipmap.icon_down)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                expandButton?.setCompoundDrawables(null, null, drawable, null)
                expandButton?.text = ""
                explainAdapter?.updateData(shortExplainList!!)
                isExplainShort = false
            }
        }
    }

    /**
     * Disables the follow row until setFollowedState or setUnfollowedState re-enables it, so
     * repeated taps cannot send overlapping requests. The current state is sent to the activity.
     */
    private fun toggleFollow() {
        followLayout?.isEnabled = false
        (activity as GoodsDetailActivity).requestFollow(isFollowed)
    }

    fun setFollowedState() {
        followText?.text = ""
        followIcon?.setImageResource(R.mipmap.saved)
        followLayout?.isEnabled = true
        isFollowed = true
    }

    fun setUnfollowedState() {
        followText?.text = ""
        followIcon?.setImageResource(R.mipmap.sc)
        followLayout?.isEnabled = true
        isFollowed = false
    }

    fun finishActivity() {
        activity?.finish()
    }

    fun getGoodsName(): String? {
        return goodsName
    }

    /**
     * Uses the same section offsets as the scroll listener. For example, tab 1 with juliLayout.top
     * 400, contentHeight 1080 and barHeight 150 scrolls to 1330. Only tab 2 shows the back-to-top
     * button.
     */
    fun scrollToTab(position: Int) {
        when (position) {
            0 -> {
                binding?.fabUpSlide?.hide()
                binding?.scrollView?.scrollTo(0, 0)
            }
            1 -> {
                binding?.fabUpSlide?.hide()
                binding?.scrollView?.scrollTo(0, binding?.juliLayout?.let { it.top + contentHeight }!! - barHeight)
            }
            2 -> {
                binding?.fabUpSlide?.show()
                binding?.scrollView?.scrollTo(0, binding?.topLayout?.let { it.top + contentHeight }!! - barHeight)
            }
        }
    }

    /**
     * Screen width captured in setupBanner and used as the banner's side.
     */
    private var screenSize: Int? = 0
    private var goodsName: String? = null
    /**
     * False while the five-entry explain list is shown; true when the full list is shown or no
     * expansion is needed.
     */
    private var isExplainShort: Boolean? = false
    private var detailTabText: TextView? = null
    private var explainTabText: TextView? = null
    private var indicationText: TextView? = null
    private var expandButton: TextView? = null
    private var moreComboLayout: LinearLayout? = null
    private var credentialAdapter: CredentialAdapter? = null
    private var pagerLayoutManager: PagerGridLayoutManager? = null

    inner class MyHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Puts barHeight into the arguments, where initView reads it back under the same "barHeight"
     * key.
     */
    companion object Factory {
        fun newInstance(barHeight: Int): Fragment {
            val fragment = GoodsInfoFragmentNew()
            val args = Bundle()
            args.putInt("barHeight", barHeight)
            fragment.arguments = args
            return fragment
        }
    }
}
