/*
 * Shows the subcategories of one category in a two-column grid under a header view and opens a
 * search screen for the tapped subcategory. The category id arrives through the "cid" argument.
 * initView builds the list and asks the presenter to load it, and the presenter answers through
 * showClassifyRight, which replaces the grid data.
 */
package com.obvivik.mall.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.ClassifyRightAdapter
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.databinding.ClassifyRightBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.ClassifyRightFragmentComponentImpl
import com.obvivik.mall.di.module.FragmentClassifyModule
import com.obvivik.mall.entity.common.ClassifyRightEntity
import com.obvivik.mall.contract.ClassifyRightContract
import com.obvivik.mall.presenter.ClassifyRightPresenter
import com.obvivik.mall.ui.activity.SearchWithIdActivity

class ClassifyRightFragment : BaseFragment<ClassifyRightPresenter, ClassifyRightBinding>(), ClassifyRightContract.View2 {

    override fun getLayoutId()= R.layout.fragment_classify_right

    override fun inject(component: ActivityComponent?) {
        ClassifyRightFragmentComponentImpl
                .builder()
                .setComponent(component)
                .setModule(FragmentClassifyModule(this))
                .build()
                .inject(this)
    }

    companion object {

        /**
         * Returns the base Fragment type and stores the id as an Int under "cid".
         */
        fun newInstance(cid: Int): Fragment {
            val fragment = ClassifyRightFragment()
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: ClassifyRightAdapter? = null
    /**
     * Null when the fragment has no arguments; getInt gives 0 when arguments exist but lack "cid".
     */
    private var categoryId: Int? = null
    override fun initView() {
        categoryId = arguments?.getInt("cid")
        // Passing the RecyclerView's parent with attachToRoot false gives the header layout params
        // from that parent without adding it there; the adapter then holds it as its header.
        val view = layoutInflater.inflate(R.layout.header_classify_right, binding?.rvClassifyRight?.parent as ViewGroup, false)
        adapter = ClassifyRightAdapter(mutableListOf())
        adapter?.setHeaderView(view)
        // The cid extra is a String made from the Int cat_id; if the item or its id is null,
        // Kotlin's toString makes it the text "null", and the title extra is null.
        adapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, SearchWithIdActivity::class.java)
            intent.putExtra("title", (adapter?.getItem(position) as ClassifyRightEntity.CateList?)?.cat_name)
            intent.putExtra("cid", (adapter?.getItem(position) as ClassifyRightEntity.CateList?)?.cat_id.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding?.rvClassifyRight?.layoutManager = GridLayoutManager(context, 2)
        binding?.rvClassifyRight?.adapter = adapter
        // The presenter receives null when the fragment was created without arguments.
        presenter?.loadClassifyRight(categoryId)
    }

    /**
     * The whole grid is replaced by cateList on every response.
     */
    override fun showClassifyRight(entity: ClassifyRightEntity?) {
        adapter?.setNewData(entity?.cateList)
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
