/*
 * Builds a demand record for an item that is registered rather than bought. It reads the
 * "buyEntity" extra and shows the first goods line, the delivery address and up to five camera
 * photos, then posts everything through submitDemand. The address comes from the entity at start
 * and is replaced by any "address" a later activity result returns. Photos live only in the
 * in-memory photos list, and showPhotos is the one place that maps that list onto the five frames,
 * so every add or delete must call it. Success arrives at showSimpleActionDone, which closes the
 * page.
 */
package com.obvivik.mall.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.RequestCodes
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.SimpleActionContract
import com.obvivik.mall.databinding.DemandEditBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.DemandRegistrationActivityComponentImpl
import com.obvivik.mall.di.module.SimpleActionModule
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.ImageJsonEntity
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.mask.StringMasker
import com.obvivik.mall.presenter.DemandRegistrationPresenter
import permissions.dispatcher.PermissionRequest
import java.io.ByteArrayOutputStream

/**
 * 需求登记：收货地址、商品、备注和最多 5 张拍照（处方），提交需求记录
 */
class DemandRegistrationActivity : BaseActivity<DemandRegistrationPresenter, DemandEditBinding>(), SimpleActionContract.View2 {

    private var buyEntity: BuyEntity? = null
    private var address: Address? = null
    /**
     * Ordered captured bitmaps. Index i is shown in frame i+1 and removed by delete icon i+1, and
     * the camera button disappears once the list holds five.
     */
    private val photos = ArrayList<Bitmap>()

    override fun getLayoutId(): Int = R.layout.activity_demand_registration

    override fun inject(component: ActivityComponent?) {
        DemandRegistrationActivityComponentImpl.builder().setComponent(component).setModule(SimpleActionModule(this)).build().inject(this)
    }

    override fun initView() {
        buyEntity = intent.getSerializableExtra("buyEntity") as BuyEntity?
        showAddress(buyEntity?.address)
        val goods = buyEntity?.shoplist?.firstOrNull()
        // Plain goods carry appgoods; otherwise the combination name is shown. The image below
        // falls back the same way, to the first spec entry's goods image.
        binding?.goodsNameText?.text = goods?.appgoods?.goods_name ?: goods?.combination_name
        // String concatenation turns the numeric price into the text that PriceFormatter takes.
        binding?.goodsPriceText?.text = "¥" + PriceFormatter.format("" + goods?.goods_price)
        binding?.goodsNumText?.text = "x" + goods?.goods_num
        binding?.allGoodsPriceText?.text = "¥" + PriceFormatter.format("" + buyEntity?.shopSumPrice)
        ImageLoader.with(this).load(goods?.appgoods?.goods_img ?: goods?.ggList?.firstOrNull()?.c_goods?.goods_img)
                .placeholder(R.mipmap.goods_default).into(binding!!.goodsImage)
        binding?.cameraIcon?.setOnClickListener { DemandRegistrationCameraPermission.showCameraWithCheck(this) }
        listOf(binding?.deleteIcon1, binding?.deleteIcon2, binding?.deleteIcon3, binding?.deleteIcon4, binding?.deleteIcon5)
                .forEachIndexed { i, v -> v?.setOnClickListener { photos.removeAt(i); showPhotos() } }
        binding?.submitText?.setOnClickListener { submit() }
        //没有地址时新建，有地址时去地址列表选择
        binding?.addressContainer?.setOnClickListener {
            // With no address yet the user creates one. Otherwise the list opens in choose mode
            // (isManager false), which returns the tapped row as "address".
            if (address == null) startActivityForResult(Intent(this, CreateAddressActivity::class.java), RequestCodes.createAddressCode)
            else startActivityForResult(Intent(this, MyAddressListActivity::class.java).putExtra("isManager", false), RequestCodes.chooseAddressCode)
        }
        showPhotos()
    }

    /**
     * Also stores the address, so submit and the container click see the latest choice. Null shows
     * the create prompt instead of the details.
     */
    private fun showAddress(address: Address?) {
        this.address = address
        binding?.createAddressText?.visibility = if (address == null) View.VISIBLE else View.GONE
        binding?.addressLayout?.visibility = if (address == null) View.GONE else View.VISIBLE
        if (address != null) {
            binding?.nameText?.text = address.addressName
            binding?.mobileText?.text = StringMasker.mask(address.addressMoblie)
            binding?.defaultText?.visibility = if (address.isDefault() == "1") View.VISIBLE else View.GONE
            binding?.addressText?.text = "${address.province?.provinceName}${address.city?.cityName}${address.district?.districtName}${address.addressDetail}"
        }
    }

    /**
     * Example: with two photos, frames 1 and 2 show their bitmaps, frames 3 to 5 are hidden and
     * the camera button stays. At five photos the camera button is hidden.
     */
    private fun showPhotos() {
        val frames = listOf(binding?.imageFrame1, binding?.imageFrame2, binding?.imageFrame3, binding?.imageFrame4, binding?.imageFrame5)
        val images = listOf(binding?.image1, binding?.image2, binding?.image3, binding?.image4, binding?.image5)
        for (i in frames.indices) {
            frames[i]?.visibility = if (i < photos.size) View.VISIBLE else View.GONE
            if (i < photos.size) images[i]?.setImageBitmap(photos[i])
        }
        binding?.cameraIcon?.visibility = if (photos.size < frames.size) View.VISIBLE else View.GONE
    }

    private fun submit() {
        val goods = buyEntity?.shoplist?.firstOrNull()
        // A missing cart type is sent as "0". Type "2" sends the id under "fitId" instead of
        // "goods_info_id", with the same value either way.
        val type = goods?.shopping_cart_type ?: "0"
        val params = HashMap<String, String>()
        params["goodsType"] = type
        params[if (type == "2") "fitId" else "goods_info_id"] = goods?.goods_info_id ?: ""
        params["goodsNum"] = "" + (goods?.goods_num ?: 1)
        params["addressId"] = address?.addressId ?: ""
        params["remark"] = binding?.markEdit?.text?.toString()?.trim() ?: ""
        //没有上传接口：照片以 data URI 随表单提交
        params["imgs"] = Gson().toJson(photos.map { bitmap ->
            val out = ByteArrayOutputStream()
            // Each photo is JPEG at quality 80, then Base64 with NO_WRAP so the string has no line
            // breaks inside the JSON. No photos gives an empty JSON array.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            ImageJsonEntity().apply { url = "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) }
        })
        presenter.submitDemand(params)
    }

    fun showCamera() {
        // Without an output file the camera app returns a small bitmap in the result extras under
        // "data", which onActivityResult reads.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), RequestCodes.takePhotoCode)
    }

    /**
     * Lets the pending permission request continue at once, without showing any explanation.
     */
    fun showRationale(request: PermissionRequest) {
        request.proceed()
    }

    fun onCameraDenied() {
        ToastUtils.showShort("没有相机权限，无法拍照")
    }

    fun onCameraNeverAskAgain() {
        ToastUtils.showShort("请在设置中打开相机权限")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so the camera permission helper can act on the user's answer.
        DemandRegistrationCameraPermission.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        (data?.getSerializableExtra("address") as Address?)?.let { showAddress(it) }
        val photo = data?.extras?.get("data") as? Bitmap
        // Only a camera result adds a photo; an OK result without a bitmap is ignored.
        if (requestCode == RequestCodes.takePhotoCode && photo != null) {
            photos.add(photo)
            showPhotos()
        }
    }

    override fun showSimpleActionDone() {
        ToastUtils.showShort("需求登记已提交")
        finish()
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
}
