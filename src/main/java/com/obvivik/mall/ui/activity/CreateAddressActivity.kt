/*
 * Runs a form screen for creating a shipping address or editing an existing one. Launch flags are
 * read from the intent, and in edit mode the form is prefilled from a serialized Address extra.
 * Text watchers on the four fields enable or disable the title bar's right-hand action. Tapping
 * that action checks the phone number and passes every field to the presenter's save. The
 * presenter answers through showAddress, which returns the saved address as the activity result
 * and finishes. The chosen province, city and district are kept in fields, set either by fillForm
 * or by the AddressDialog callback.
 */
package com.obvivik.mall.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.databinding.AddressEditBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.CreateAddressActivityComponentImpl
import com.obvivik.mall.di.module.AddressEditModule
import com.obvivik.mall.contract.AddressEditContract
import com.obvivik.mall.presenter.CreateAddressPresenter
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.ui.dialog.AddressDialog
import com.obvivik.mall.widget.RootLayout

/**
 * 新建地址
 */
class CreateAddressActivity : BaseActivity<CreateAddressPresenter, AddressEditBinding>(), TextWatcher, View.OnClickListener, AddressEditContract.View2 {

    private var rootLayout: RootLayout? = null //布局跟节点

    private var isManager = false

    private var isUpdateAddress = false

    /**
     * The province, city and district stay null until fillForm or the area dialog sets them, and
     * the save handler requires all three to be non-null.
     */
    private var province: Address.Province? = null

    private var city: Address.City? = null

    private var district: Address.District? = null

    /**
     * Stays null when creating an address; in edit mode it holds the existing id, which is passed
     * to save.
     */
    private var addressId: String? = null

    /**
     * Holds the address being edited, so showAddress can carry its isCheck flag onto the saved
     * result.
     */
    private var address: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are read before delegating to super.onCreate and default to false when the
        // extra is absent.
        intent?.let { isManager = it.getBooleanExtra("isManager", false) }
        intent?.let { isUpdateAddress = it.getBooleanExtra("isUpdateAddress", false) }
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        // Manager mode gets a primary-coloured status bar; otherwise the bar is white with dark
        // icons.
        if (isManager) {
            immersionBar?.fitsSystemWindows(true, R.color.colorPrimary)?.init()
        } else {
            immersionBar?.fitsSystemWindows(true, R.color.white)?.statusBarDarkFont(true, 0.5f)?.init()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_create_address

    override fun inject(component: ActivityComponent?) {
        CreateAddressActivityComponentImpl.builder().setComponent(component).setModule(AddressEditModule(this)).build().inject(this)
    }

    override fun initView() {

        rootLayout = RootLayout.getInstance(this)
        if (isManager) {
            rootLayout?.setStatusBarViewColor(ContextCompat.getColor(this, R.color.colorPrimary))?.setLeftIcon(R.mipmap.back_white)?.setTitleTextColor(ContextCompat.getColor(this, R.color.white))?.setRightTextColor(Color.WHITE)
        }
        if (isUpdateAddress) {
            intent?.getSerializableExtra("address")?.let {
                address = it as Address
                addressId = address?.addressId
                fillForm(address) //填充数据
            }
        }

        // Only edit mode starts with the action enabled, because its form is already filled.
        // fillForm runs before the watchers are attached, so prefilling does not trigger them.
        rootLayout?.setRightTextEnable(isUpdateAddress)
        rootLayout?.setOnRightOnClickListener(View.OnClickListener {
            val strPhone = binding?.etPhone?.text?.toString()?.trim()
            // 校验手机号
            if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(strPhone)) {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号码")
                return@OnClickListener
            }
            val strName = binding?.etName?.text?.toString()?.trim()
            val strAddress = binding?.etAddress?.text?.toString()?.trim()
            val strIsDefault = if (binding?.switchDefault?.isChecked == true) "1" else "0"
            // The non-null assertions expect an area to have been chosen. The default flag is sent
            // as "1" or "0".
            presenter?.save(province?.provinceId!!, city?.cityId!!, district?.districtId!!, strName!!, strPhone!!, strAddress!!, strIsDefault, addressId)

        })
        binding?.etPhone?.addTextChangedListener(this)
        binding?.etName?.addTextChangedListener(this)
        // The area label is watched too, so picking an area re-evaluates whether the action is
        // enabled.
        binding?.tvArea?.addTextChangedListener(this)
        binding?.etAddress?.addTextChangedListener(this)
        binding?.tvArea?.setOnClickListener(this)

    }

    /**
     * 填充表单数据
     */
    private fun fillForm(address: Address?) {
        province = address?.province
        city = address?.city
        district = address?.district
        binding?.etName?.clearFocus()
        binding?.etName?.setText(address?.addressName)
        binding?.etPhone?.setText(address?.addressMoblie)
        // Builds the area label as province name + 省 + city name + 市 + district name, for example
        // "A省B市C". A null name prints as "null".
        binding?.tvArea?.text = "${address?.province?.provinceName}省${address?.city?.cityName}市${address?.district?.districtName}"
        binding?.etAddress?.setText(address?.addressDetail)
        // The switch is on only when isDefault equals exactly "1".
        binding?.switchDefault?.isChecked = address != null && address.isDefault == "1"

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after every change to a watched field.
        rootLayout?.setRightTextEnable(isInputValid())
    }

    private fun isInputValid(): Boolean = !TextUtils.isEmpty(binding?.etPhone?.text) &&
            !TextUtils.isEmpty(binding?.etName?.text) &&
            !TextUtils.isEmpty(binding?.tvArea?.text) &&
            !TextUtils.isEmpty(binding?.etAddress?.text)

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showAddress(address: Address?) {
        // When editing, the original address's isCheck value is copied onto the returned one. When
        // creating, this step is skipped.
        this.address?.let {
            address?.isCheck = it.isCheck
        }

        val intent = Intent().apply {
            // The flag goes back with the result so the caller can tell an edit from a new
            // address.
            putExtra("isUpdateAddress", isUpdateAddress)
            putExtra("address", address)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showError(errorType: Int, msg: String?) {
        // Null or empty error messages produce no toast.
        if (!TextUtils.isEmpty(msg)) com.blankj.utilcode.util.ToastUtils.showShort(msg)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_area -> {
                // The soft keyboard is hidden before the area picker opens.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
                // 选择省市区
                val dialog = AddressDialog.newInstance()
                dialog.setListener(object : AddressDialog.OnAddressSelectListener {
                    override fun onAddressSelected(p: Address.Province?, c: Address.City?, d: Address.District?) {
                        province = p
                        city = c
                        district = d
                        // Writing the label fires afterTextChanged, which rechecks the save
                        // action.
                        binding?.tvArea?.text = "${province?.provinceName}省${city?.cityName}市${district?.districtName}"
                    }

                }).setOutCancel(true).show(supportFragmentManager)
            }
        }
    }

}
