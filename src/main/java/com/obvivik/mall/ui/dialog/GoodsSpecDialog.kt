/*
 * Lets the user pick a spec, a package and a quantity, then add to cart, buy, or register a
 * request through the hosting GoodsDetailActivity. Packages share one combined index: 0 is the
 * standard single box, then each packageList entry, then each combinationList entry. bindGoods
 * fills the views and showPackage derives the price and maxNum for the selected index. changeNum
 * clamps goodsNum to the range 1 to maxNum, and the changes are posted on EventBus. Picking a spec
 * asks the presenter for fresh data, which comes back through showGoodsSpec and rebinds
 * everything.
 */
package com.obvivik.mall.ui.dialog

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.contract.GoodsSpecContract
import com.obvivik.mall.databinding.GoodsSpecDialogBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.GoodsSpecDialogComponent
import com.obvivik.mall.di.module.GoodsSpecModule
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.model.CombinationChangeEvent
import com.obvivik.mall.model.GoodsNumChangeEvent
import com.obvivik.mall.model.PackageListChangeEvent
import com.obvivik.mall.presenter.ShareGoodsPresenter
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import org.greenrobot.eventbus.EventBus

/**
 * 选择规格、包装（标准装、疗程装、套餐）和数量；数量在 1 到所选包装的库存之间
 */
class GoodsSpecDialog : BaseDialog<ShareGoodsPresenter, GoodsSpecDialogBinding>(), GoodsSpecContract.View2 {
    /**
     * Set by newInstance, and replaced when a newly picked spec loads.
     */
    private var goodsDetail: GoodsDetailEntity? = null
    private var goodsNum = 1
    /**
     * This is the combined package index: 0 is the standard box, 1 to n are packageList entries,
     * and higher values are combinationList entries.
     */
    private var selectedPackage = 0
    /**
     * The purchasable quantity for the selected package, recomputed in showPackage, where 0 means
     * out of stock.
     */
    private var maxNum = 0

    override fun getLayoutId(): Int = R.layout.dialog_goods_spec

    override fun inject(applicationComponent: ActivityComponent?) {
        GoodsSpecDialogComponent.builder().goodsSpecModule(GoodsSpecModule(this))
                .activityComponent(applicationComponent).build().inject(this)
    }

    override fun initView() {
        // The elvis fallbacks apply only when arguments is null, and a missing key reads as 0.
        goodsNum = arguments?.getInt("goodsNum") ?: 1
        selectedPackage = arguments?.getInt("selectedPackage") ?: 0
        binding?.closeImage?.setOnClickListener { dismiss() }
        // Both buttons go through changeNum, which clamps the value, so taps past either limit
        // leave goodsNum where it is.
        binding?.minusImage?.setOnClickListener { changeNum(goodsNum - 1) }
        binding?.plusImage?.setOnClickListener { changeNum(goodsNum + 1) }
        // The host must be a GoodsDetailActivity, or these casts throw.
        binding?.addCartText?.setOnClickListener { (activity as GoodsDetailActivity).addToCart(); dismiss() }
        binding?.buyText?.setOnClickListener { (activity as GoodsDetailActivity).buyNow(); dismiss() }
        binding?.requestCheckinText?.setOnClickListener { (activity as GoodsDetailActivity).requestCheckin(); dismiss() }
        //重新选规格时取最新的价格和库存
        binding?.goodsSpecFlow?.setOnTagSelectedListener { position, text ->
            presenter.loadGoodsForShare(position, text, goodsDetail?.gin?.goods_info_id)
        }
        // A package tap recomputes the price and stock, and it also posts the package change.
        binding?.goodsGroupFlow?.setOnTagSelectedListener { position, _ ->
            selectedPackage = position
            showPackage(true)
        }
        bindGoods()
    }

    private fun bindGoods() {
        // Without gn nothing is bound, and the views keep their previous content.
        val gn = goodsDetail?.gn ?: return
        ImageLoader.with(this).load(gn.goodsImgs?.firstOrNull()?.imageArtworkName)
                .placeholder(R.mipmap.goods_default).into(binding!!.goodsImage)
        // Only the current spec is offered, as a single preselected tag.
        binding?.goodsSpecFlow?.setDatas(listOf(gn.goodsSpec ?: ""), 0)
        // The names are added in the same order as the combined index in showPackage, so a tag's
        // position equals selectedPackage.
        val names = arrayListOf("一盒标准装")
        goodsDetail?.packageList?.forEach { names.add(it.package_name ?: "") }
        goodsDetail?.combinationList?.forEach { names.add(it.combination_name ?: "") }
        binding?.goodsGroupFlow?.setDatas(names, selectedPackage)
        // The first display posts no package event, though changeNum still posts the quantity.
        showPackage(false)
    }

    /**
     * 所选包装的价格和可买数量；post 为 true 时通知商品页
     */
    private fun showPackage(post: Boolean) {
        val gn = goodsDetail?.gn ?: return
        val packs = goodsDetail?.packageList ?: emptyList()
        // With 2 packages, index 0 gives no pack and no combo, index 2 gives packageList[1], and
        // index 3 gives combinationList[0] (3 - 1 - 2 = 0), because getOrNull returns null for any
        // out-of-range index.
        val pack = packs.getOrNull(selectedPackage - 1)
        val combo = goodsDetail?.combinationList?.getOrNull(selectedPackage - 1 - packs.size)
        val stock = gn.goodsStock ?: 0
        val price: String?
        val marketPrice: String?
        if (combo != null) {
            price = combo.combination_price
            marketPrice = combo.sumOldPrice
            // A combo can be bought as often as its scarcest item allows. For example, stocks of
            // 10 and 7 needing 2 and 1 per combo give min(5, 7) = 5. An unparsable per-combo count
            // counts as 1, and an empty or null list gives 0.
            maxNum = combo.ggList?.minOfOrNull { (it.goods_stock ?: 0) / (it.goodsNum?.toIntOrNull() ?: 1) } ?: 0
            if (post) EventBus.getDefault().post(CombinationChangeEvent(combo, selectedPackage))
        } else {
            price = pack?.package_price ?: gn.goodsPrice
            marketPrice = pack?.package_market_price ?: gn.goodsMarketPrice
            // For a package, maxNum is how many whole packages the stock covers; for example,
            // stock 25 with package_num 6 gives 4, and the standard box divides by 1.
            maxNum = stock / (pack?.package_num ?: 1)
            // The package name is sent with a leading separator, and it falls back to the standard
            // box label.
            if (post) EventBus.getDefault().post(PackageListChangeEvent(selectedPackage, price, marketPrice,
                    "；" + (pack?.package_name ?: "一盒标准装")))
        }
        binding?.goodsPriceText?.text = PriceFormatter.format("" + price)
        binding?.prePriceText?.text = "" + marketPrice
        binding?.prePriceText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //处方药只能需求登记；无库存只显示缺货
        val rx = gn.goodsType == "0"
        // Exactly one action set is visible. In-stock non-prescription goods get cart and buy,
        // in-stock prescription goods get the request button, and out-of-stock shows only the
        // no-stock text.
        binding?.addCartText?.visibility = if (maxNum > 0 && !rx) View.VISIBLE else View.GONE
        binding?.buyText?.visibility = if (maxNum > 0 && !rx) View.VISIBLE else View.GONE
        binding?.requestCheckinText?.visibility = if (maxNum > 0 && rx) View.VISIBLE else View.GONE
        binding?.noStockText?.visibility = if (maxNum > 0) View.GONE else View.VISIBLE
        // Re-clamps the current quantity to the new maxNum; for example, 5 drops to 3 when the new
        // package allows 3.
        changeNum(goodsNum)
    }

    private fun changeNum(num: Int) {
        // When maxNum is 0 the outer max still yields 1, and both buttons end up disabled.
        goodsNum = Math.max(1, Math.min(num, maxNum))
        binding?.numText?.text = goodsNum.toString()
        binding?.minusImage?.isEnabled = goodsNum > 1
        binding?.minusImage?.alpha = if (goodsNum > 1) 1f else 0.3f
        binding?.plusImage?.isEnabled = goodsNum < maxNum
        binding?.plusImage?.alpha = if (goodsNum < maxNum) 1f else 0.3f
        // Posted on every call, even when the value did not change.
        EventBus.getDefault().post(GoodsNumChangeEvent(goodsNum))
    }

    /**
     * A null entity keeps the old data but still rebinds the views.
     */
    override fun showGoodsSpec(position: Int, specName: String?, specType: String?, entity: GoodsDetailEntity?) {
        if (entity != null) goodsDetail = entity
        bindGoods()
    }

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    companion object {
        /**
         * goodsNum and selectedPackage go into arguments, while goodsDetail is held only in the
         * field.
         */
        fun newInstance(goodsNum: Int, selectedPackage: Int, goodsDetail: GoodsDetailEntity?): GoodsSpecDialog {
            val dialog = GoodsSpecDialog()
            dialog.arguments = Bundle().apply {
                putInt("goodsNum", goodsNum)
                putInt("selectedPackage", selectedPackage)
            }
            dialog.goodsDetail = goodsDetail
            return dialog
        }
    }
}
