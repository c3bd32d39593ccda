/*
 * A category browser with a list of top-level categories on the left and a ViewPager of
 * ClassifyRightFragment pages on the right, one page per category in the same order. The presenter
 * loads the categories, and showClassifyLeft builds both sides from that one list. select keeps
 * the list highlight and the visible page in step by index. Search and message taps open their own
 * screens.
 */
package com.obvivik.mall.ui.fragment

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.contract.ClassifyLeftContract
import com.obvivik.mall.databinding.ClassifyBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.ClassifyComponent
import com.obvivik.mall.di.module.FragmentListModule
import com.obvivik.mall.entity.common.ClassifyLeftEntity
import com.obvivik.mall.entity.common.ClassifyRightEntity
import com.obvivik.mall.presenter.ClassifyLeftPresenter
import com.obvivik.mall.ui.activity.MessageActivity
import com.obvivik.mall.ui.activity.SearchActivity

/**
 * <p>分类</p>
 * Top-level categories on the left; the right side pages to the ClassifyRightFragment of the
 * chosen one.
 */
class ClassifyFragment : BaseFragment<ClassifyLeftPresenter, ClassifyBinding>(), ClassifyLeftContract.View2, View.OnClickListener {

    /**
     * Created in initView, and its selected index drives the highlight.
     */
    private var leftAdapter: LeftAdapter? = null

    companion object {
        fun newInstance(): ClassifyFragment {
            return ClassifyFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_classify
    }

    override fun inject(component: ActivityComponent?) {
        ClassifyComponent.builder()
                .setAppComponent(component)
                .setModule(FragmentListModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        binding?.rlSearch?.setOnClickListener(this)
        binding?.llMessage2?.setOnClickListener(this)
        leftAdapter = LeftAdapter()
        leftAdapter?.setOnItemClickListener { _, _, position -> select(position) }
        binding?.rlClassify?.layoutManager = LinearLayoutManager(context)
        binding?.rlClassify?.adapter = leftAdapter
        // Categories arrive through showClassifyLeft.
        presenter.loadClassifyLeft()
    }

    override fun showClassifyLeft(entity: ClassifyLeftEntity?) {
        // A null category list returns early, leaving both sides as they were.
        val categories = entity?.cateList ?: return
        // One right page per top-level category; each loads its sub-categories when first shown.
        val pages = categories.map { ClassifyRightFragment.newInstance(it.cat_id?.toInt() ?: 0) }
        // Pages and list entries share one index, which select relies on, and a missing cat_id
        // passes 0.
        binding?.vpClassify?.adapter = CommomViewPagerAdapter(childFragmentManager, pages.toMutableList())
        leftAdapter?.setNewData(categories.toMutableList())
        // After each load the first category is selected, replacing any earlier choice.
        select(0)
    }

    private fun select(position: Int) {
        leftAdapter?.selected = position
        // The whole list is redrawn because both the old and the new highlighted rows change.
        leftAdapter?.notifyDataSetChanged()
        // Passing false jumps to the page without the scroll animation.
        binding?.vpClassify?.setCurrentItem(position, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_search -> navigateTo(SearchActivity::class.java)
            R.id.ll_message2 -> navigateTo(MessageActivity::class.java)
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

    /**
     * The chosen category is green on white, the others grey.
     */
    private class LeftAdapter : BaseAdapter<ClassifyRightEntity.CateList>(R.layout.item_classify_left, ArrayList()) {
        /**
         * The index of the highlighted row, set only through select.
         */
        var selected = 0

        override fun convert(holder: BaseViewHolder?, item: ClassifyRightEntity.CateList?) {
            // The highlight follows the row position, not the category, so it stays on the same
            // index if the data changes.
            val chosen = holder?.layoutPosition == selected
            holder?.setText(R.id.tv_cat_name, item?.cat_name)
                    ?.setTextColor(R.id.tv_cat_name, ContextCompat.getColor(mContext, if (chosen) R.color.colorPrimary else R.color.c_2e3033))
            holder?.getView<View>(R.id.tv_cat_name)?.setBackgroundColor(ContextCompat.getColor(mContext, if (chosen) R.color.white else R.color.gray_f5))
        }
    }
}
