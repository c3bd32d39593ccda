/*
 * Shows the signed-in customer's profile and saves each edited field to the server on its own.
 * Every edit goes through update as a one-entry map to the presenter, whether it comes from the
 * nickname dialog, a sex radio button, the birthday picker or a camera photo. On success,
 * onUpdateSuccess reloads the profile and showCustomerInfo redraws every field from it. The
 * filling flag lets that redraw check a radio button without sending the sex back as a new edit.
 */
package com.obvivik.mall.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.CustomerContract
import com.obvivik.mall.databinding.UserInfoBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.PersonInfoComponentImpl
import com.obvivik.mall.di.module.PersonInfoModule
import com.obvivik.mall.entity.common.CustomerEntity
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.presenter.CustomerPresenter
import com.obvivik.mall.ui.dialog.EditDialog
import com.obvivik.mall.ui.dialog.TipsDialog
import permissions.dispatcher.PermissionRequest
import java.io.ByteArrayOutputStream
import java.util.Calendar

/**
 * 个人资料：头像（拍照）、昵称、性别、生日，逐项保存到服务器；退出登录
 */
class PersonInfoActivity : BaseActivity<CustomerPresenter, UserInfoBinding>(), CustomerContract.View2 {

    /**
     * Radio button ids in the order of the sex code sent to the server. The position 0, 1 or 2 is
     * the value, so checking sex_woman sends "2".
     */
    private val sexIds = intArrayOf(R.id.sex_nor, R.id.sex_man, R.id.sex_woman)
    /**
     * The last profile received. The nickname dialog and the birthday picker start from it, and it
     * stays null until the first load returns.
     */
    private var info: CustomerEntity.CustAllInfo? = null
    /**
     * True only while showCustomerInfo fills the views, so the check-change listener ignores
     * checks made by code.
     */
    private var filling = false

    override fun getLayoutId(): Int = R.layout.activity_person_info

    override fun inject(component: ActivityComponent?) {
        PersonInfoComponentImpl.builder().appComponent(component).personInfoModule(PersonInfoModule(this)).build().inject(this)
    }

    override fun initView() {
        binding?.rlAvatar?.setOnClickListener { PersonInfoCameraPermission.showCameraWithCheck(this) }
        binding?.llNickName?.setOnClickListener {
            EditDialog.newInstance(info?.customerNickname).setOnEditListener { update("customerNickname", it) }
                    .setOutCancel(true).show(supportFragmentManager)
        }
        binding?.sexGroup?.setOnCheckedChangeListener { _, checkedId ->
            if (!filling) update("customerSex", sexIds.indexOf(checkedId).toString())
        }
        binding?.llBirthday?.setOnClickListener {
            val c = Calendar.getInstance()
            // A birthday such as "1990-05-20" sets the picker to 20 May 1990, using month 4
            // because Calendar months start at 0. A value that does not split into three parts
            // leaves today's date.
            info?.customerBirthday?.split("-")?.takeIf { it.size == 3 }?.let { c.set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt()) }
            // The picker reports a zero-based month, so choosing 20 May gives m = 4 and sends
            // "1990-05-20".
            DatePickerDialog(this, { _, y, m, d -> update("customerBirthday", String.format("%04d-%02d-%02d", y, m + 1, d)) },
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding?.tvLogout?.setOnClickListener {
            // Logging out only drops the value stored under "token", the key RegisterActivity
            // writes, and then closes this screen.
            SpUtils.remove(this, "token")
            finish()
        }
        presenter.loadCustomerInfo(true)
    }

    /**
     * Each call sends a single field as a one-entry map, so fields are saved independently of one
     * another.
     */
    private fun update(key: String, value: String) {
        presenter.updateCustomerInfo(mapOf(key to value))
    }

    override fun showCustomerInfo(info: CustomerEntity.CustAllInfo?) {
        this.info = info
        // The check() call below fires the group's listener, and with filling set it does not turn
        // into an update.
        filling = true
        ImageLoader.with(this).load(info?.customerImg).placeholder(R.mipmap.goods_default).into(binding!!.avatar)
        binding?.tvNickName?.text = info?.customerNickname
        binding?.tvMobile?.text = info?.customerMobile
        binding?.tvBirthday?.text = info?.customerBirthday
        // A missing, non-numeric or out-of-range sex such as "5" falls back to index 0, the first
        // button.
        binding?.sexGroup?.check(sexIds[info?.customerSex?.toIntOrNull()?.takeIf { it in 0..2 } ?: 0])
        filling = false
    }

    override fun onUpdateSuccess() {
        // Fetches the profile again after every saved field, with false rather than the true used
        // at start.
        presenter.loadCustomerInfo(false)
    }

    fun showCamera() {
        // No output file is passed, so the camera app returns its photo as a Bitmap in the
        // result's "data" extra.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), PersonInfoCameraPermission.getRequestCode())
    }

    fun showRationale(request: PermissionRequest) {
        // Outside touches can't close the dialog, and confirming lets the system permission
        // request go ahead.
        TipsDialog.newInstance("拍摄头像需要使用相机").setOnConfirmListener { request.proceed() }
                .setOutCancel(false).show(supportFragmentManager)
    }

    fun onCameraDenied() {
        ToastUtils.showShort("未获得相机权限，无法拍摄头像")
    }

    fun onCameraNeverAskAgain() {
        ToastUtils.showShort("相机权限已被禁止，请在设置中开启")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PersonInfoCameraPermission.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * 拍到的照片以 data URI 保存为头像
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photo = data?.extras?.get("data") as? Bitmap
        // Only a successful capture for this request code that carried a Bitmap is saved;
        // cancelling leaves the avatar unchanged.
        if (requestCode == PersonInfoCameraPermission.getRequestCode() && resultCode == Activity.RESULT_OK && photo != null) {
            val out = ByteArrayOutputStream()
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out)
            // The JPEG at quality 90 is Base64-encoded without line breaks, prefixed as a data
            // URI, and sent as the customerImg field like any other edit.
            update("customerImg", "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
        }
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
