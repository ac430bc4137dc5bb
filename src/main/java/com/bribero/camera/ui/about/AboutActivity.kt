/*
 * Shows a static about screen: the app name, a formatted version line, the company text taken from
 * ServiceUrls and a formatted filing number, with a close button pushed below the status bar that
 * leaves the screen like the back key.
 */
package com.bribero.camera.ui.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldeno.lib_base.base.BaseBindingActivity
import com.seldeno.lib_base.ext.setMarginTop
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityAboutBinding
import app.base.common.ext.DimenUtils
import com.cyranor.uitls.utils.StatusBarUtils
import app.endpoint.ServiceUrls

/**
 * @description 关于我们
 */
class AboutActivity : BaseBindingActivity<ActivityAboutBinding>(R.layout.activity_about) {

    companion object {

        /**
         * JvmStatic lets Java callers write AboutActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            Intent(context, AboutActivity::class.java).let { context.startActivity(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The top margin is the status bar height plus getDp(24), so the button stays clear of the
        // status bar; a height of 60 with getDp(24) returning 72 gives 132.
        mBinding.close.setMarginTop(StatusBarUtils.getStatusBarHeight(this) + DimenUtils.getDp(24))
        mBinding.titleTv.text = "关于我们"
        mBinding.tvAppName.text = getString(R.string.qtcx_app_name)
        mBinding.tvVersionName.text = getString(R.string.version_name, "2.0.6")
        mBinding.tvCompany.text = ServiceUrls.company
        mBinding.tvCaseNumber.text = getString(R.string.app_case_number, "沪ICP备19023599号-21A")
        mBinding.close.setOnSingleClickListener {
            onBackPressed()
        }
    }

    /**
     * Returning true asks the base activity for dark status bar icons.
     */
    override fun setStatusBarDarkFont(): Boolean {
        return true
    }

}
