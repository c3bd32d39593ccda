/*
 * Picks a province, city and district across three AddressListFragment pages. The pages report
 * taps through EventBus. Each handler records the choice, updates the tab labels, asks the next
 * page to load its children and moves the pager there. Events are received only between the
 * register in initView and the unregister in onDestroyView; choosing a district hands all three to
 * the listener and dismisses.
 */
package com.obvivik.mall.ui.dialog

import android.support.v4.app.Fragment
import android.view.View
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.ProductTabBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.model.CitySelectedEvent
import com.obvivik.mall.model.DistrictSelectedEvent
import com.obvivik.mall.model.ProvinceSelectedEvent
import com.obvivik.mall.ui.fragment.AddressListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 选择省市区：三页 AddressListFragment，选中一级后加载下一级，选完区县回调
 */
class AddressDialog : BaseDialog<MvpPresenter, ProductTabBinding>() {

    companion object {
        fun newInstance(): AddressDialog = AddressDialog()
    }

    interface OnAddressSelectListener {
        fun onAddressSelected(p: Address.Province?, c: Address.City?, d: Address.District?)
    }

    private var listener: OnAddressSelectListener? = null
    /**
     * Created with the dialog and indexed 0 to 2 by level. The handlers cast entries 1 and 2 to
     * call their load methods.
     */
    private val fragments = mutableListOf<Fragment>(AddressListFragment.newInstance(0), AddressListFragment.newInstance(1), AddressListFragment.newInstance(2))
    /**
     * The choices made so far; a new province clears the city.
     */
    private var province: Address.Province? = null
    private var city: Address.City? = null

    fun setListener(listener: OnAddressSelectListener): AddressDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_address

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding?.viewPager?.adapter = CommomViewPagerAdapter(childFragmentManager, fragments)
        // A limit of 3 keeps every page alive, so cities or districts loaded into a page that is
        // off screen still reach its fragment.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.llPrimary?.setOnClickListener { showLevel(0) }
        binding?.llCenter?.setOnClickListener { showLevel(1) }
        binding?.llSecondary?.setOnClickListener { showLevel(2) }
        binding?.tvPrimary?.text = "请选择"
        // Only the province tab shows until a province is chosen.
        binding?.llCenter?.visibility = View.GONE
        binding?.llSecondary?.visibility = View.GONE
        showLevel(0)
    }

    /**
     * Switches page without animation. The underline shows only under the current level, and
     * INVISIBLE keeps the space of the other tabs.
     */
    private fun showLevel(level: Int) {
        binding?.viewPager?.setCurrentItem(level, false)
        binding?.linePrimary?.visibility = if (level == 0) View.VISIBLE else View.INVISIBLE
        binding?.lineCenter?.visibility = if (level == 1) View.VISIBLE else View.INVISIBLE
        binding?.lineSecondary?.visibility = if (level == 2) View.VISIBLE else View.INVISIBLE
    }

    @Subscribe
    fun onProvinceSelected(event: ProvinceSelectedEvent) {
        province = event.province
        // A new province drops the city choice and hides the district tab, so a district from the
        // old province can't stay selected. Its cities are then requested by province id before
        // the pager moves to them.
        city = null
        binding?.tvPrimary?.text = event.province.provinceName
        binding?.tvCenter?.text = "请选择"
        binding?.llCenter?.visibility = View.VISIBLE
        binding?.llSecondary?.visibility = View.GONE
        (fragments[1] as AddressListFragment).loadCities(event.province.provinceId)
        showLevel(1)
    }

    @Subscribe
    fun onCitySelected(event: CitySelectedEvent) {
        city = event.city
        binding?.tvCenter?.text = event.city.cityName
        binding?.tvSecondary?.text = "请选择"
        binding?.llSecondary?.visibility = View.VISIBLE
        (fragments[2] as AddressListFragment).loadDistricts(event.city.cityId)
        showLevel(2)
    }

    @Subscribe
    fun onDistrictSelected(event: DistrictSelectedEvent) {
        // With no listener set, the dialog just closes.
        listener?.onAddressSelected(province, city, event.district)
        dismiss()
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, matching the register in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
