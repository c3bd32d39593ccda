/*
 * Shows a full-screen, swipeable gallery of certificate images handed over in the launching
 * intent, opening at a chosen index. initView reads the list and start index, sizes the indicator,
 * and attaches an inner PagerAdapter that inflates one zoomable PhotoView per page. The
 * page-change listener keeps the indicator and title in step with the shown page, and tapping any
 * photo closes the activity.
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
import com.obvivik.mall.entity.home.QualificationCertificateEntity
import com.obvivik.mall.transformer.ScaleInTransformer
import com.tmall.ultraviewpager.UltraViewPager

class PhotosZizhiActivity : BaseActivity<MvpPresenter, BannerBinding>() {

    /**
     * Null until initView reads the "advDatas" extra; a missing extra makes initView throw at the
     * size lookup.
     */
    private var certificates: ArrayList<QualificationCertificateEntity>? = null
    private var currentPosition: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_photos

    override fun inject(component: ActivityComponent?) {

    }

    override fun initImmersionBar() {
        statusBarColor = R.color.black
        super.initImmersionBar()
    }

    override fun initView() {
        certificates = intent?.extras?.getParcelableArrayList<QualificationCertificateEntity>("advDatas")
        // Falls back to 0 when no "position" extra is given; it should be below the list size.
        currentPosition = intent?.getIntExtra("position", 0)!!
        binding?.indicator?.setIndicatorsSize(certificates?.size!!)
        binding?.ultraViewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        val adapter = UltraPagerAdapter(certificates)
        // Keeps every page alive, so all images load up front; with 5 certificates, all 5 pages
        // stay in memory.
        binding?.ultraViewPager?.viewPager?.offscreenPageLimit = certificates?.size!!
        binding?.ultraViewPager?.adapter = adapter
        binding?.ultraViewPager?.setPageTransformer(true, ScaleInTransformer())
        binding?.ultraViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding?.indicator?.setSelectIndex(position)
                // Indexes the same list the adapter got, so the title matches the shown image.
                binding?.tvPictureTitle?.text = certificates?.get(position)?.title
            }
        })
        binding?.ultraViewPager?.setCurrentItem(currentPosition, false)
    }

    /**
     * Inner so it can use the activity for inflating, image loading and finish.
     */
    inner class UltraPagerAdapter(advDatas: List<QualificationCertificateEntity>?) : PagerAdapter() {

        private val certificates: List<QualificationCertificateEntity>? = advDatas

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return certificates!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without a parent; the addView below attaches it, and the view itself is
            // returned as the page key that isViewFromObject compares.
            val view = LayoutInflater.from(this@PhotosZizhiActivity).inflate(R.layout.item_photo, null, false)
            val photo = view?.findViewById<PhotoView>(R.id.iv_image)
            photo?.setOnPhotoTapListener(object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
                    finish()
                }
            })
            ImageLoader.with(this@PhotosZizhiActivity).load(certificates?.get(position)?.imagePath).applyDefaultOptions().placeholder(R.mipmap.goods_default).into(photo!!)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Makes the pager rebuild every page on notifyDataSetChanged instead of reusing them.
            return PagerAdapter.POSITION_NONE
        }
    }
}
