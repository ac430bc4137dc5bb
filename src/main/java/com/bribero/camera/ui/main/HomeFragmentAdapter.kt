/*
 * Feeds a ViewPager from fragments and titles held in two parallel lists. addFragment appends to
 * both, so the same index gives a page's fragment and its title.
 */
package com.bribero.camera.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeFragmentAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles: MutableList<String> = ArrayList()
    fun addFragment(fragment: Fragment, title: String) {
        mFragments.add(fragment)
        mTitles.add(title)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    /**
     * POSITION_NONE makes the pager treat every existing page as stale on notifyDataSetChanged, so
     * it re-creates them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
