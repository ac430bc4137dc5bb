/*
 * Shows a fixed-width dialog asking the user to accept the auto-renewal and member agreements. The
 * confirm button runs agreeAction and then dismisses, and the decline button only dismisses. The
 * body is a formatted tip in which the two agreement titles become clickable spans, each opening
 * its own web page.
 */
package com.bribero.camera.ui.vip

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
import com.elvitec.picture.databinding.DialogAutoAgreementBinding
import com.bribero.browser.WebActivity

class AutoAgreementDia(context: Context) :
    BaseDialog<DialogAutoAgreementBinding>(context, R.layout.dialog_auto_agreement) {

    /**
     * The caller sets this before the user confirms; if it is left null, confirming only closes
     * the dialog.
     */
    var agreeAction: (() -> Unit)? = null

    private val highColor by lazy {
        ContextCompat.getColor(context, R.color.privacy_high_color)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvWechatLogin.setOnSingleClickListener {
            agreeAction?.invoke()
            dismiss()
        }
        mBinding.tvDisagree.setOnSingleClickListener {
            dismiss()
        }

        // Clickable spans react to taps only with LinkMovementMethod set, and the transparent
        // highlight hides the tap background.
        mBinding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreementContent.highlightColor = Color.TRANSPARENT

        val agreeUrl = context.getString(R.string.member_agreement_txt)
        val privateUrl = context.getString(R.string.auto_renewal_txt)   //自动续费

        // The tip format takes the renewal title first and the member agreement title second, and
        // each pair links that same title text to the page it opens.
        mBinding.tvAgreementContent.text = SpanUtils2.getSpaBuild(
            String.format(context.getString(R.string.auto_dialog_tips), privateUrl, agreeUrl),
            highColor,
            arrayListOf<Pair<String, (String) -> Unit>>().apply {
                add(privateUrl to { WebActivity.startAutoRenewal(context) })
                add(agreeUrl to { WebActivity.startMemberService(context) })
            }
        )
    }

    override fun width() = DimenUtils.getDp(300)
}
