/*
 * Shows an agreement prompt with a login button, a disagree button and body text whose agreement
 * and privacy-policy phrases open the matching web pages. initView builds the body by formatting
 * one resource string with the app name and both titles. It then passes that text, highColor and
 * the title-to-action pairs to SpanUtils2.getSpaBuild. The login button runs wechatLoginAction
 * before closing, while disagree only closes.
 */
package com.bribero.userdata.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.base.common.ext.DimenUtils
import app.util.SpanUtils2
import com.seldeno.lib_base.base.BaseDialog
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.elvitec.camera.R
import com.elvitec.picture.databinding.DialogLoginAgreementBinding
import com.bribero.browser.WebActivity

class LoginAgreementDia(context: Context): BaseDialog<DialogLoginAgreementBinding>(context, R.layout.dialog_login_agreement) {
    /**
     * Looked up once, on first access from initView, not when the dialog is constructed.
     */
    private val highColor by lazy {
        ContextCompat.getColor(context, R.color.privacy_high_color)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvWechatLogin.setOnSingleClickListener {
            wechatLoginAction?.invoke()
            dismiss()
        }
        mBinding.tvDisagree.setOnSingleClickListener {
            dismiss()
        }
        // LinkMovementMethod lets clickable spans in the text receive taps. The transparent
        // highlight stops a tapped span from being painted with a selection background.
        mBinding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreementContent.highlightColor = Color.TRANSPARENT
        val appName = context.getString(R.string.qtcx_app_name)
        val user = context.getString(R.string.privacy_policy)
        val agreement = context.getString(R.string.user_agreement)
        val tvAgreementContent = mBinding.tvAgreementContent
        val content = context.getString(R.string.login_agreement_content)
        // The placeholders receive the app name, then the user agreement title, then the privacy
        // policy title. The pairs below reuse the same two title strings that were formatted into
        // the text.
        val spannedText = String.format(content, appName, agreement, user)
        tvAgreementContent.text = SpanUtils2.getSpaBuild(spannedText, highColor, mutableListOf<Pair<String, (String) -> Unit>>().apply {
                                              add(Pair(agreement, { WebActivity.startUserAgreement(context)}))
                                              add(Pair(user, { WebActivity.startPrivacyPolicy(context)}))
                                          }
        )
    }
    override fun width(): Int {
        return DimenUtils.getDp(300)
    }

    /**
     * Read only when the login button is tapped, so it can be set at any time before that. If it
     * is null, the tap just dismisses.
     */
    var wechatLoginAction: (() -> Unit)? = null
}
