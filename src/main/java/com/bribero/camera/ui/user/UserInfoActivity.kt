/*
 * Shows the signed-in user's avatar and nickname and offers logout and account deletion, each
 * behind a confirmation dialog. Each dialog is built on its first tap. Confirming hands the work
 * to the view model and then closes the screen at once. Profile fields are filled only when the
 * view model reports a login.
 */
package com.bribero.camera.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityUserInfoBinding
import com.bribero.userdata.login.ConfirmationDialog
import app.image.ImageLoader

/**
 * Function：用户中心
 */
class UserInfoActivity : BaseVMBActivity<UserInfoViewModel, ActivityUserInfoBinding>
    (R.layout.activity_user_info) {

    override fun setStatusBarDarkFont(): Boolean =true

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    /**
     * Built on the first logout tap and reused after that. Confirming starts the logout and
     * finishes the activity without waiting for the logout to end.
     */
    private val logoutDia:ConfirmationDialog by lazy {
        ConfirmationDialog(this).apply {
            titleText = getString(R.string.logout_dialog_tip)
            confirmationAction = {
                mViewModel.logout(this@UserInfoActivity)
                finish()
            }
        }
    }

    /**
     * Confirming starts the account deletion in the view model and finishes the activity at once.
     */
    private val cancellationDia:ConfirmationDialog by lazy {
        ConfirmationDialog(this).apply {
            titleText = getString(R.string.cancellation_account_dialog_tip)
            confirmationAction = {
                mViewModel.deleteUser(this@UserInfoActivity)
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This assignment replaces all paint flags with the underline flag alone, so anti-aliasing
        // has to be turned on again on the next line.
        mBinding.cancellationAccount.paint.flags= Paint.UNDERLINE_TEXT_FLAG
        mBinding.cancellationAccount.paint.isAntiAlias = true  //抗锯齿
        mBinding.titleLayout.setLeftTitleTextBold(true)
        mBinding.logout.setOnSingleClickListener { logoutDia.show() }
        mBinding.cancellationAccount.setOnSingleClickListener { cancellationDia.show() }
        // The two !! reads assume findUserData returns a user whenever isLogin is true.
        if (mViewModel.isLogin()){
            ImageLoader.loadCircleImage(this,mViewModel.getUserInfo()!!.profilePhoto,mBinding.userHeadImage)
            mBinding.userName.text = mViewModel.getUserInfo()!!.nickname
        }
    }
}
