/*
 * Lists one level of an address hierarchy (0 provinces, 1 cities, 2 districts, set by the "p"
 * argument) and lets the user pick a single entry. Provinces load as soon as the view is set up.
 * City and district instances stay empty until loadCities or loadDistricts is called with the
 * parent id, and each call reaches the presenter only when the level matches. The presenter
 * answers through showProvince, showCity or showDistrict, which replace the adapter data. A tap on
 * an unchecked entry makes it the only checked one and posts a selection event on the default
 * EventBus for the host to react to.
 */
package com.obvivik.mall.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.AddressListAdapter
import com.obvivik.mall.base.BasePlainFragment
import com.obvivik.mall.databinding.AddressListBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.AddressListFragmentComponent
import com.obvivik.mall.di.module.AddressModule
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.address.CityEntity
import com.obvivik.mall.entity.address.DistrictEntity
import com.obvivik.mall.entity.address.IAddress
import com.obvivik.mall.entity.address.ProvinceEntity
import com.obvivik.mall.model.CitySelectedEvent
import com.obvivik.mall.model.DistrictSelectedEvent
import com.obvivik.mall.model.ProvinceSelectedEvent
import com.obvivik.mall.contract.AreaContract
import com.obvivik.mall.presenter.AreaPresenter
import org.greenrobot.eventbus.EventBus

class AddressListFragment : BasePlainFragment<AreaPresenter, AddressListBinding>(), AreaContract.View2 {

    companion object {

        /**
         * The level goes into the arguments bundle under "p" so it survives re-creation of the
         * fragment; initView reads it back.
         */
        fun newInstance(level: Int): AddressListFragment {
            val fragment = AddressListFragment()
            val bundle = Bundle()
            bundle.putInt("p", level)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: AddressListAdapter? = null
    /**
     * Decides which presenter call is allowed and which Address subtype the click handler casts
     * entries to; it stays 0 when there are no arguments.
     */
    private var level = 0
    override fun getLayoutId(): Int = R.layout.fragment_address_list
    /**
     * Builds the component with this fragment as the view in AddressModule, so the presenter can
     * call back into the show methods.
     */
    override fun inject(component: ActivityComponent?) {
        AddressListFragmentComponent
                .builder()
                .setAppComponent(component)
                .setModule(AddressModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        LogUtils.d("initData ... ")
        arguments?.let {
            level = it.getInt("p")
        }
        adapter = AddressListAdapter(mutableListOf<IAddress>())
        // Each level branch assumes every entry in the adapter data is that level's subtype; any
        // other entry makes the cast throw ClassCastException.
        adapter?.setOnItemClickListener { _, _, position ->
            when (level) {
                0 -> {
                    val data = adapter?.data
                    val address = data?.get(position) as Address.Province
                    // Tapping an entry that is already checked does nothing, so no repeat event is
                    // posted. Example: with four entries and position 2 tapped, entry 2 becomes
                    // checked and entries 0, 1 and 3 unchecked, the whole list redraws, then one
                    // ProvinceSelectedEvent carries entry 2.
                    if (!address.ckeck) {
                        for (index in 0 until data?.size!!) {
                            val item = data?.get(index) as Address.Province
                            item.ckeck = position == index
                        }
                        adapter?.notifyDataSetChanged()
                        EventBus.getDefault().post(ProvinceSelectedEvent(adapter?.data?.get(position) as Address.Province))
                    }
                }
                1 -> {
                    val data = adapter?.data
                    val address = data?.get(position) as Address.City
                    if (!address.ckeck) {
                        for (index in 0 until data?.size!!) {
                            val item = data?.get(index) as Address.City
                            item.ckeck = position == index
                        }
                        adapter?.notifyDataSetChanged()
                        EventBus.getDefault().post(CitySelectedEvent(adapter?.data?.get(position) as Address.City))
                    }
                }
                2 -> {
                    val data = adapter?.data
                    val address = data?.get(position) as Address.District
                    if (!address.ckeck) {
                        for (index in 0 until data?.size!!) {
                            val item = data?.get(index) as Address.District
                            item.ckeck = position == index
                        }
                        adapter?.notifyDataSetChanged()
                        EventBus.getDefault().post(DistrictSelectedEvent(adapter?.data?.get(position) as Address.District))
                    }
                }
            }
        }
        binding?.addressList?.layoutManager = LinearLayoutManager(context)
        binding?.addressList?.adapter = adapter
        // Only the province list loads by itself; the other levels wait for a parent id.
        if (level == 0) {
            presenter?.loadProvinces()
        }
    }

    /**
     * Ignored unless this instance is the city level, so the same call can go to every level's
     * fragment without filling the wrong list.
     */
    fun loadCities(pid: String) {
        if (level == 1) {
            presenter?.loadCities(pid)
        }
    }

    fun loadDistricts(cid: String) {
        if (level == 2) {
            presenter?.loadDistricts(cid)
        }
    }

    /**
     * Copies the entries into a new IAddress list because the adapter is typed on the interface; a
     * null entity or null list leaves the current entries on screen.
     */
    override fun showProvince(entity: ProvinceEntity?) {
        entity?.provinceBeen?.let {
            val list: MutableList<IAddress> = java.util.ArrayList<IAddress>()
            list.addAll(it)
            adapter?.setNewData(list)
        }
    }

    override fun showCity(entity: CityEntity?) {
        entity?.cityBeen?.let {
            val list: MutableList<IAddress> = java.util.ArrayList<IAddress>()
            list.addAll(it)
            adapter?.setNewData(list)
        }
    }

    override fun showDistrict(entity: DistrictEntity?) {
        entity?.districtBeen?.let {
            val list: MutableList<IAddress> = java.util.ArrayList<IAddress>()
            list.addAll(it)
            adapter?.setNewData(list)
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * Shows a short toast only when a message is present; the code is not used.
     */
    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }

    private var viewCache: HashMap<Any, Any>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
