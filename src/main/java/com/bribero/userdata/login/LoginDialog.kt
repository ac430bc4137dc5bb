/*
 * Shows the login prompt: a close button, a login button gated on an agreement checkbox, and a
 * privacy text whose two titles open the matching web pages. Tapping login with the box checked
 * runs wechatLoginAction. With the box unchecked, it shows a tip, opens LoginAgreementDia and
 * closes itself. Each start, label-row tap and login tap also reports to the module event callback
 * and to the analytics tracker. When the module's switch is off, show hides the content and runs
 * the login at once.
 */
package com.bribero.userdata.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.base.common.ext.DimenUtils
import app.util.SnackbarUtils
import app.util.SpanUtils2
import app.analytics.UmengEventTracker
import app.userdata.UserDataModuleInit as UserDataModule
import com.seldeno.lib_base.base.BaseDialog
import com.seldeno.lib_base.ext.gone
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.elvitec.camera.R
import com.elvitec.picture.databinding.DialogLoginBinding
import com.bribero.browser.WebActivity

class LoginDialog(context: Context) : BaseDialog<DialogLoginBinding>(context, R.layout.dialog_login) {
    private val highColor by lazy {
        ContextCompat.getColor(context, R.color.privacy_high_color)
    }
    /**
     * Built on the first unchecked login tap, and it copies wechatLoginAction at that moment.
     * Assigning wechatLoginAction later does not reach an agreement dialog that was already built.
     */
    private val loginAgreementDia by lazy {
        LoginAgreementDia(context).apply {
            wechatLoginAction = this@LoginDialog.wechatLoginAction
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        val privacy = context.getString(R.string.privacy_policy)
        val agreement = context.getString(R.string.user_agreement)
        mBinding.privacyContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.privacyContent.highlightColor = Color.TRANSPARENT
        // The placeholders get the privacy title first, then the agreement title. The same strings
        // are paired with their web page launchers.
        mBinding.privacyContent.text = SpanUtils2.getSpaBuild(String.format(context.getString(R.string.login_privacy_content), privacy, agreement),highColor,
            mutableListOf<Pair<String, (String) -> Unit>>().apply {
                add(Pair(privacy, { WebActivity.startPrivacyPolicy(context)}))
                add(Pair(agreement, { WebActivity.startUserAgreement(context)}))
            })

        mBinding.closeBut.setOnSingleClickListener {
            dismiss()
        }
        mBinding.wechatLogin.setOnSingleClickListener {
            // Both branches report the checkbox state before acting, so the callback sees true or
            // false for every login tap.
            if (mBinding.checkBox.isChecked) {
                UserDataModule.onEventCallback.onLoginDialogAgreementCheck(true)
                UmengEventTracker.eventId("ttxj_loginpop_xieyi_yes_click")
                wechatLoginAction?.invoke()
            }
            else {
                UserDataModule.onEventCallback.onLoginDialogAgreementCheck(false)

                UmengEventTracker.eventId("ttxj_loginpop_xieyi_no_click")
                SnackbarUtils.showWhiteBg(this, context.getString(R.string.login_privacy_tip))
                showAgreementAndDismiss()
            }
        }
        // consumeTouch returns false, so the event is not consumed and the CheckBox keeps its own
        // touch handling.
        mBinding.checkBox.setOnTouchListener { view, motionEvent -> consumeTouch(view,motionEvent) }
        mBinding.checkBoxParLay.setOnSingleClickListener {
            UserDataModule.onEventCallback.onLoginDialogAgreementClick()

            UmengEventTracker.eventId("ttxj_loginpop_xieyi_click")
            // The surrounding row flips the box by hand, so tapping the label changes the same
            // state that the login button reads.
            mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked
        }
    }
    override fun loadView() {
    }

    override fun width(): Int {
        return DimenUtils.getDp(300)
    }

    /**
     * Runs each time the dialog starts, including when show runs with the switch off, so the show
     * event is reported in that case too.
     */
    override fun onStart() {
        super.onStart()

        UserDataModule.onEventCallback.onLoginDialogShow()
        UmengEventTracker.eventId("ttxj_loginpop_show")
    }

    var wechatLoginAction: (() -> Unit)? = null

    private fun showAgreementAndDismiss() {
        // The agreement dialog is shown first and this one closes after it.
        loginAgreementDia.show()
        dismiss()
    }

    override fun show() {
        super.show()
        // When the login dialog is switched off, hide its content and start the login directly
        if (!UserDataModule.isShowLoginDialog.isOpen()) {
            mBinding.clRoot.gone()
            wechatLoginAction?.invoke()
        }
    }

    private fun consumeTouch(view: View, motionEvent: MotionEvent): Boolean {
        return false
    }
}
