/*
 * Main screen with a tab strip over a ViewPager. Tapping a tab jumps the pager there without
 * animation and stores the selection on the tab adapter. initView loads ad configs, attaches both
 * adapters and adds the home and user fragments. It then keeps both pages alive, selects page 0
 * and only then hands the tab items over. Back presses go to AppUtil.toHome instead of the default
 * handling.
 */
package com.bribero.camera.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.access.TabItem
import com.seldeno.lib_base.base.BaseBindingActivity
import com.seldeno.lib_base.utils.AppUtil
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActMainBinding
import com.bribero.camera.ui.user.UserFragment
import com.elvitec.picture.home.HomeViewModel

class MainAc : BaseBindingActivity<ActMainBinding>(R.layout.act_main) {

    /**
     * Tab order here must match the fragment order added in initView: home first, then the user
     * page.
     */
    private val tabList by lazy {
        mutableListOf<TabItem>().apply {
            this.add(TabItem(getString(R.string.home_page), R.mipmap.icon_speech_select, R.mipmap.icon_speech_unselect))
            this.add(TabItem(getString(R.string.mine), R.mipmap.icon_mine_select, R.mipmap.icon_mine_unselect))
        }
    }

    private val tabAda by lazy {
        TabAdapter().apply {
            this.setOnItemClickListener { _, _, position ->
                selectFragPosi(position, true)
            }
        }
    }

    private val fragAda by lazy {
        HomeFragmentAdapter(supportFragmentManager)
    }

    private fun selectFragPosi(posi: Int, callUmeng: Boolean = false) {
        // Tapping the tab that is already selected does nothing.
        if (tabAda.selectPosition == posi) return
        mBinding.vp.setCurrentItem(posi, false)
        tabAda.selectPosition = posi
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The home the splash hands on to loads the ad positions' configs, as the older home page
        // does, so the pages after it (finish page, gallery, reward videos) find them cached.
        HomeViewModel.preCodeConfig()
        mBinding.tabRv.setAdapter(tabAda)
        mBinding.vp.setAdapter(fragAda)

        val mSpeechFragment = MainFrag()
        val mUserFragment = UserFragment()
        fragAda.addFragment(mSpeechFragment, "1")
        fragAda.addFragment(mUserFragment, "2")

        // Tells the pager about the two fragments added above before any page is selected.
        fragAda.notifyDataSetChanged()
        // With the limit equal to the page count (2), neither page is destroyed when swiping
        // between them.
        mBinding.vp.offscreenPageLimit = fragAda.count
        selectFragPosi(0)
        tabAda.setList(tabList)
    }

    override fun onBackPressed() {
        AppUtil.toHome(this)
    }

    companion object {

        /**
         * Launches with a plain intent carrying no extras or flags.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainAc::class.java)
            context.startActivity(intent)
        }

    }

}
