/*
 * Shows the checkout built from the serialized BuyEntity extra and turns it into an order.
 * initView fills address, payment choice, goods and amounts once; clicks and onActivityResult then
 * change address and payType, and submit sends cart ids, address id, payType and the trimmed
 * remark to the presenter. showConfirmOrder then goes straight to the success page for cash on
 * delivery or asks for an Alipay string, which showPayResult uses to pay and route onward.
 */
package com.obvivik.mall.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.RequestCodes
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.ConfirmOrderContract
import com.obvivik.mall.databinding.OrderConfirmBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.ConfirmOrderActivityComponentImpl
import com.obvivik.mall.di.module.ActivityOrderModule
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.order.ConfirmOrderEntity
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.mask.StringMasker
import com.obvivik.mall.model.CartRefreshEvent
import com.obvivik.mall.presenter.ConfirmOrderPresenter
import com.obvivik.mall.ui.dialog.OrderGoodsListDialog
import com.obvivik.mall.util.AliPay
import org.greenrobot.eventbus.EventBus

/**
 * 确认订单：收货地址、支付方式（支付宝 / 货到付款）、商品、备注、金额，提交后支付
 * extra "buyEntity"：结算清单（购物车结算或立即购买）
 */
class ConfirmOrderActivity : BaseActivity<ConfirmOrderPresenter, OrderConfirmBinding>(), ConfirmOrderContract.View2, View.OnClickListener {

    /**
     * Read only once in initView; goods, prices, the goods-list dialog and submit all use this
     * same object.
     */
    private var buyEntity: BuyEntity? = null
    /**
     * Null means no address yet, which switches the address row to its create prompt and blocks
     * submit.
     */
    private var address: Address? = null
    // "1" 支付宝，"2" 货到付款
    private var payType = "1"
    private var orderId: String? = null
    private var orderPrice: String? = null

    override fun getLayoutId(): Int = R.layout.activity_confirm_order

    override fun inject(component: ActivityComponent?) {
        ConfirmOrderActivityComponentImpl.builder()
                .setComponent(component)
                .setModule(ActivityOrderModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        // If the extra is absent, buyEntity is null: the address row shows its create prompt, the
        // goods strip shows 共0件 and every amount is 0.
        buyEntity = intent?.getSerializableExtra("buyEntity") as BuyEntity?
        showAddress(buyEntity?.address)
        showPayType("1")
        showGoods()
        showPrices()
        binding?.rlAddress?.setOnClickListener(this)
        binding?.rlAlipay?.setOnClickListener(this)
        binding?.rlArrivePay?.setOnClickListener(this)
        binding?.llMultiGoods?.setOnClickListener(this)
        binding?.tvSubmitOrder?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 没有地址时新建，有地址时去地址列表选择
            R.id.rl_address -> if (address == null) {
                startActivityForResult(Intent(this, CreateAddressActivity::class.java), RequestCodes.createAddressCode)
            } else {
                startActivityForResult(Intent(this, MyAddressListActivity::class.java).putExtra("isManager", false).putExtra("address", address), RequestCodes.chooseAddressCode)
            }
            R.id.rl_alipay -> showPayType("1")
            R.id.rl_arrive_pay -> showPayType("2")
            R.id.ll_multi_goods -> OrderGoodsListDialog.newInstance(buyEntity).setOutCancel(true).show(supportFragmentManager)
            R.id.tv_submit_order -> submit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked: any OK result carrying an address extra replaces the
        // current address, and an OK result without one leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("address") as Address?)?.let { showAddress(it) }
        }
    }

    private fun showAddress(address: Address?) {
        this.address = address
        binding?.tvCreateAddress?.visibility = if (address == null) View.VISIBLE else View.GONE
        binding?.llAddress?.visibility = if (address == null) View.GONE else View.VISIBLE
        address?.let {
            binding?.tvName?.text = it.addressName
            binding?.tvMobile?.text = StringMasker.mask(it.addressMoblie)
            binding?.tvDefault?.visibility = if (it.isDefault() == "1") View.VISIBLE else View.GONE
            binding?.tvAddress?.text = "${it.province?.provinceName}${it.city?.cityName}${it.district?.districtName}${it.addressDetail}"
        }
    }

    private fun showPayType(type: String) {
        payType = type
        binding?.ivAliCheck?.setImageResource(if (type == "1") R.mipmap.icon_cart_check else R.mipmap.check_nor)
        binding?.ivArriveCheck?.setImageResource(if (type == "2") R.mipmap.icon_cart_check else R.mipmap.check_nor)
    }

    /**
     * 一件商品单独显示，多件显示图片条，点开看清单（件数按清单的算法）
     */
    private fun showGoods() {
        val images = ArrayList<String?>()
        // The single-item entry msMap adds its image only when goods_stock is above zero; a null
        // stock counts as 0.
        buyEntity?.msMap?.goods_info?.let { if ((it.goods_stock ?: 0) > 0) images.add(it.goods_img) }
        // Cart rows of type 2 contribute one image per ggList entry, other rows one image of their
        // own goods.
        buyEntity?.shoplist?.forEach { s ->
            if (s.shopping_cart_type == "2") s.ggList?.forEach { images.add(it.c_goods?.goods_img) } else images.add(s.appgoods?.goods_img)
        }
        val one = buyEntity?.shoplist?.singleOrNull()
        // Needs exactly one image from exactly one non-type-2 row; a stocked msMap plus one row
        // gives two images, and a type-2 row with one ggList entry fails the type test.
        val single = images.size == 1 && one != null && one.shopping_cart_type != "2"
        binding?.llOneGoods?.visibility = if (single) View.VISIBLE else View.GONE
        binding?.llMultiGoods?.visibility = if (single) View.GONE else View.VISIBLE
        if (single) {
            binding?.tvGoodsName?.text = one?.appgoods?.goods_name
            // goods_price is treated as the row total, so the unit price is total divided by
            // goods_num; e.g. 59.8 for 2 gives 29.9, and a null goods_num divides by 1.
            binding?.tvGoodsPrice1?.text = "¥${PriceFormatter.format(price(one?.goods_price) / (one?.goods_num ?: 1))}"
            binding?.tvGoodsNum?.text = "x${one?.goods_num}"
            ImageLoader.with(this).load(one?.appgoods?.goods_img).placeholder(R.color.gray_default).centerCrop().into(binding?.ivGoods!!)
        } else {
            // The count is the number of images, so a type-2 row counts once per ggList entry and
            // an out-of-stock msMap item is not counted.
            binding?.tvAllGoodsNum?.text = "共${images.size}件"
            binding?.rvGoods?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding?.rvGoods?.adapter = object : BaseAdapter<String?>(R.layout.item_order_goods, images) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    ImageLoader.with(mContext).load(item).placeholder(R.color.gray_default).centerCrop().into(helper?.getView<ImageView>(R.id.iv_goods)!!)
                }
            }
        }
    }

    /**
     * Null or unparseable text counts as 0 rather than throwing.
     */
    private fun price(s: String?): Float = s?.toFloatOrNull() ?: 0f

    /**
     * 商品金额为各行小计之和；应付 shopSumPrice（已减满减）加运费 shopSumshipping
     */
    private fun showPrices() {
        // Sums goods_price per row, taken as row totals, via Double and back to Float; with no
        // list the sum is 0.
        val sum = buyEntity?.shoplist?.sumByDouble { price(it.goods_price).toDouble() }?.toFloat() ?: 0f
        val pay = price(buyEntity?.shopSumPrice)
        val shipping = price(buyEntity?.shopSumshipping)
        binding?.tvGoodsPrice?.text = "商品金额：¥${PriceFormatter.format(sum)}"
        // The discount is the goods sum minus shopSumPrice; e.g. goods 100, shopSumPrice 85 and
        // shipping 10 give 优惠 -¥15 and 实付款 ¥95.
        binding?.tvPrePrice?.text = "优惠：-¥${PriceFormatter.format(sum - pay)}"
        binding?.tvCharge?.text = "运费：¥${PriceFormatter.format(shipping)}"
        binding?.tvRealGoodsPrice?.text = "实付款：¥${PriceFormatter.format(pay + shipping)}"
    }

    private fun submit() {
        if (address == null) {
            ToastUtils.showShort("请选择收货地址")
            return
        }
        // Cart ids that are null or not numeric are dropped; with no shoplist ids is null and is
        // still passed to the presenter.
        val ids = buyEntity?.shoplist?.mapNotNull { it.shopping_cart_id?.toLongOrNull() }?.toLongArray()
        presenter.submitOrder(ids, address?.addressId, payType, binding?.etMark?.text?.toString()?.trim())
    }

    /**
     * 订单已生成：货到付款直接到支付结果页，支付宝先取支付串
     */
    override fun showConfirmOrder(entity: ConfirmOrderEntity?) {
        orderId = entity?.orderId
        orderPrice = entity?.sumPrice
        // Posted as soon as the order exists, before any payment outcome is known, so listeners
        // refresh even if payment later fails.
        EventBus.getDefault().post(CartRefreshEvent())
        // Only 2 takes the delivery path; any other payType, including the default 1, requests the
        // Alipay string for this orderId.
        if (payType == "2") {
            toPaySuccess("货到付款")
        } else {
            presenter.loadAliPayKey(orderId)
        }
    }

    /**
     * 未支付的订单留在待付款，转到订单详情可再付款
     */
    override fun showPayResult(result: String?) {
        // Both branches leave and finish this activity; an empty memo falls back to the 支付未完成
        // toast.
        AliPay.pay(this, result) { paid, memo ->
            if (paid) {
                toPaySuccess("支付宝")
            } else {
                ToastUtils.showShort(if (TextUtils.isEmpty(memo)) "支付未完成" else memo)
                startActivity(Intent(this, OrderDetailActivity::class.java).putExtra("orderId", orderId))
                finish()
            }
        }
    }

    private fun toPaySuccess(type: String) {
        startActivity(Intent(this, PaySuccessActivity::class.java)
                .putExtra("orderId", orderId)
                .putExtra("payType", type)
                .putExtra("orderPrice", orderPrice))
        finish()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }
}
