/*
 * Shows the home tab categories in a four-column grid inside a popup. Tapping a tab reports its
 * position and entity to the registered listener, then dismisses the popup; the close icon only
 * dismisses. The tab list comes from EntityFactory.Holder.getHomeTabs() when the adapter is built.
 * Each call to show paints the content panel with a white rounded background using cornerRadius,
 * so set cornerRadius before calling show. The content panel then slides down into place while the
 * base class's default alpha animation plays.
 */
package com.obvivik.mall.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.entity.home.HomeTabEntity
import com.obvivik.mall.mask.EntityFactory

import razerdp.basepopup.BasePopupWindow

/**
 * 【首页】全部分类弹窗
 */
class HomeTabClassifyPop(private val context: Activity) : BasePopupWindow(context) {
    private var adapter: MyAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Stays null until setOnTabSelectListener is called; until then a tap only dismisses the
     * popup.
     */
    private var listener: OnTabSelectListener? = null

    init {
        recyclerView = findViewById(R.id.rv_tab) as RecyclerView
        recyclerView?.layoutManager = GridLayoutManager(context.applicationContext, 4)
        adapter = MyAdapter()
        recyclerView?.adapter = adapter
        // The lambda's own adapter parameter hides the field, so the tapped entity is read through
        // this.adapter by its position.
        adapter?.setOnItemClickListener { adapter, view, position ->
            listener?.onTabSelected(position, this.adapter?.data?.get(position))
            dismiss()
        }

        findViewById(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getClickToDismissView(): View {
        return popupWindowView
    }

    override fun initShowAnimation(): Animation {
        // The y offset starts at -300 px and ends at 0, so the panel drops 300 px into its final
        // position over 200 ms.
        val transformAnimation = TranslateAnimation(0f, 0f, -300f, 0f)
        transformAnimation.duration = 200

        // Passing false lets each child animation keep its own interpolator.
        val animSet = AnimationSet(false)
        animSet.addAnimation(getDefaultAlphaAnimation())
        animSet.addAnimation(transformAnimation)
        return animSet
    }

    override fun initAnimaView(): View {
        // show() gives this same view its rounded background.
        return findViewById(R.id.ll_content) as LinearLayout
    }

    override fun onCreatePopupView(): View {
        return createPopupById(R.layout.pop_home_tab_classify)
    }

    /**
     * Corner radius of the channel panel, in px.
     */
    var cornerRadius = 0

    fun show(anchor: View?) {
        // A new drawable is built on every show, so a changed cornerRadius takes effect the next
        // time; the default 0 gives square corners.
        val background = GradientDrawable()
        background.setColor(Color.WHITE)
        background.cornerRadius = cornerRadius.toFloat()
        initAnimaView().background = background
        showPopupWindow(anchor)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    interface OnTabSelectListener {
        fun onTabSelected(position: Int?, entity: HomeTabEntity?)
    }

    inner class MyAdapter : BaseAdapter<HomeTabEntity>(R.layout.item_home_tab, EntityFactory.Holder.getHomeTabs()) {
        override fun convert(helper: BaseViewHolder?, item: HomeTabEntity?) {
            val ll = helper?.getView<LinearLayout>(R.id.ll_item)
            // four items per row across the screen width
            val width = ScreenUtils.getScreenWidth().toFloat() / 4
            // The cast requires ll_item to sit inside a RelativeLayout in item_home_tab.
            val layoutParams = ll?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = width.toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ll.layoutParams = layoutParams
            ll.gravity = Gravity.CENTER

            helper?.setText(R.id.tv_name, item?.name)
        }
    }
}
