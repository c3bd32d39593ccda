/*
 * Each pager page is the fragment at the same index in the list, and the list size sets the page
 * count.
 */
package com.obvivik.mall.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * 通用的ViewPager适配器：一页一个fragment，顺序即列表顺序
 */
class CommomViewPagerAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) : FragmentPagerAdapter(fm) {

    /**
     * FragmentPagerAdapter asks for a position only when it holds no fragment for it yet.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
