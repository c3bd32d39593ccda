/*
 * Lists the user's addresses from the presenter in a RecyclerView, either to manage them or to
 * pick one. The addresses list is shared with AddressAdapter and is cleared and refilled on every
 * load. Edit, set default, delete, create and pull-to-refresh all end by calling loadAddressList
 * again. In choose mode a row tap returns that address and finishes; in manage mode row taps do
 * nothing and only the row buttons act.
 */
package com.obvivik.mall.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.AddressAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.AddressListContract
import com.obvivik.mall.databinding.AddressListActivityBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.AddressListComponent
import com.obvivik.mall.di.module.AddressListModule
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.address.AddressEntity
import com.obvivik.mall.presenter.AddressListPresenter
import com.obvivik.mall.ui.dialog.TipsDialog

/**
 * 收货地址列表
 * extra "isManager" true：从个人中心管理地址；false：选择地址，点一行把它作为 "address" 交回
 * extra "address"：选择时当前选中的地址
 */
class MyAddressListActivity : BaseActivity<AddressListPresenter, AddressListActivityBinding>(), AddressListContract.View2 {

    private val addresses = mutableListOf<Address>()
    private var adapter: AddressAdapter? = null
    private var isManager = false
    /**
     * Id of the address passed in, used to mark the matching row as checked after each load.
     */
    private var checkedId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_address_list

    override fun inject(component: ActivityComponent?) {
        AddressListComponent.builder().appComponent(component).addressListModule(AddressListModule(this)).build().inject(this)
    }

    override fun initView() {
        isManager = intent.getBooleanExtra("isManager", false)
        checkedId = (intent.getSerializableExtra("address") as Address?)?.addressId
        adapter = AddressAdapter(addresses, isManager)
        binding?.rvAddress?.layoutManager = LinearLayoutManager(this)
        binding?.rvAddress?.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            if (!isManager) {
                // Sends back the Address object itself under "address", which callers read as a
                // serializable extra.
                setResult(Activity.RESULT_OK, Intent().putExtra("address", addresses[position]))
                finish()
            }
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            val address = addresses[position]
            when (view.id) {
                R.id.ll_edit -> toCreateAddress(address)
                // Tapping set-default on a row that is already default sends no request.
                R.id.ll_default -> if (address.isDefault() != "1") presenter.setDefaultAddress(address)
                // Deletion waits for the user's confirmation, and tapping outside the dialog
                // cancels it.
                R.id.ll_delete -> TipsDialog.newInstance("确定删除该地址吗？")
                        .setOnConfirmListener { presenter.deleteAddress(address.addressId) }
                        .setOutCancel(true).show(supportFragmentManager)
            }
        }
        binding?.refreshLayout?.setOnRefreshListener { presenter.loadAddressList() }
        binding?.tvCreateAddress?.setOnClickListener { toCreateAddress(null) }
        presenter.loadAddressList()
    }

    private fun toCreateAddress(address: Address?) {
        val intent = Intent(this, CreateAddressActivity::class.java)
                .putExtra("isManager", isManager)
                .putExtra("isUpdateAddress", address != null)
                .putExtra("address", address)
        // Any OK result reloads the list, so create and edit share this path.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) presenter.loadAddressList()
    }

    override fun showAddressList(addressList: AddressEntity?) {
        addresses.clear()
        addressList?.addressBeen?.let { addresses.addAll(it) }
        // Recomputed on every load, so the checkmark follows the passed-in id even after rows are
        // edited or deleted.
        addresses.forEach { it.isCheck = it.addressId == checkedId }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Whatever address comes back, the whole list is reloaded rather than updated in place.
     */
    override fun showAddress(address: Address?) {
        presenter.loadAddressList()
    }

    /**
     * 删除成功
     */
    override fun onAddressDeleted() {
        presenter.loadAddressList()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        // Also stops the pull-to-refresh spinner, since loads started by a pull end here too.
        binding?.refreshLayout?.isRefreshing = false
        hideLoadingDialog()
    }

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }
}
