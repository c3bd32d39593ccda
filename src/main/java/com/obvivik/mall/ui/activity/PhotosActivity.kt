/*
 * Shows a full-screen, swipeable gallery of photos. The URL list and starting index come from the
 * launching intent. A dot indicator follows the visible page. initView reads the extras, sizes the
 * indicator, installs the adapter and only then jumps to the starting page. Each page is a
 * zoomable photo, and tapping it closes the activity.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.BannerBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.transformer.ScaleInTransformer
import com.obvivik.mall.widget.IndictorView
import com.tmall.ultraviewpager.UltraViewPager

class PhotosActivity : BaseActivity<MvpPresenter, BannerBinding>() {

    private var advDatas: java.util.ArrayList<String>? = null

    private var position: Int = 0


    override fun getLayoutId() = R.layout.activity_photos

    override fun inject(component: ActivityComponent?) {

    }

    override fun initImmersionBar() {
        statusBarColor = R.color.black
        super.initImmersionBar()
    }

    override fun initView() {
        advDatas = intent?.getStringArrayListExtra("advDatas")
        // getIntExtra falls back to 0, so the throw only happens when the intent itself is null.
        position = intent?.getIntExtra("position", 0) ?: throw   KotlinNullPointerException()

        binding?.indicator?.let { it ->
            it.setIndicatorsSize(advDatas?.size ?: throw KotlinNullPointerException())
        }
        binding?.ultraViewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)

        var adapter = UltraPagerAdapter(advDatas)
        binding?.ultraViewPager?.viewPager?.let {
            // Setting the limit to the list size keeps every page built at once. For example, with
            // 5 photos no page is ever destroyed while swiping.
            it.offscreenPageLimit = advDatas?.size ?: throw KotlinNullPointerException()
        }
        binding?.ultraViewPager?.setAdapter(adapter)

        //        初始化UltraViewPager
        binding?.ultraViewPager?.
                setPageTransformer(true, ScaleInTransformer())

        binding?.ultraViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding?.indicator?.let { it ->
                    it.setSelectIndex(position)
                }
            }
        })
        // This runs after setAdapter so the index has pages to land on. Passing false skips the
        // transition, so opening at index 3 shows that photo directly.
        binding?.ultraViewPager?.setCurrentItem(position, false)
    }

    inner class UltraPagerAdapter(advDatas: MutableList<String>?) : PagerAdapter() {
        val advDatas: MutableList<String>? = advDatas

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Returning POSITION_NONE makes the pager rebuild every page whenever the adapter reports
         * a data change.
         */
        override fun getItemPosition(`object`: Any)   = POSITION_NONE

        override fun getCount()   = advDatas!!.size

        override fun instantiateItem(container: ViewGroup, position: Int) :Any{
            var view = LayoutInflater.from(this@PhotosActivity).inflate(R.layout.item_photo, null, false)
            var photo = view?.findViewById<PhotoView>(R.id.iv_image)
            photo?.setOnPhotoTapListener(object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                    finish()
                }

            })

            var build = ImageLoader.with(this@PhotosActivity).load(advDatas?.get(position)).applyDefaultOptions().placeholder(R.mipmap.goods_default)
            build.into(photo!!)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the exact view that instantiateItem returned for this page.
            container.removeView(`object` as View)
        }
    }
}
