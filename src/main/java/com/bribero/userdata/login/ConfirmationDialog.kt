/*
 * Shows a two-button confirm or cancel dialog whose title, button labels, bold flags, callbacks
 * and auto-dismiss switch are plain fields the caller sets before the dialog builds its views.
 * initView wires the two buttons and fills in default labels, and loadView then copies the current
 * field values onto the bound views.
 */
package com.bribero.userdata.login

import android.content.Context
import android.os.Bundle
import app.base.common.ext.DimenUtils
import com.seldeno.lib_base.base.BaseDialog
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.elvitec.camera.R
import com.elvitec.picture.databinding.DialogConfirmationBinding

class ConfirmationDialog(context: Context): BaseDialog<DialogConfirmationBinding>(context, R.layout.dialog_confirmation) {


    override fun initView(savedInstanceState: Bundle?) {
        // Default labels, used only when cancelText or confirmationText was not assigned before
        // initView runs.
        if (cancelText.isEmpty()) cancelText = context.getString(com.cyranor.scan.R.string.cancel)
        if (confirmationText.isEmpty()) confirmationText = context.getString(R.string.confirmation)
        mBinding.cancelBut.setOnSingleClickListener {
            // With clickAutoDismiss false the dialog stays open after either button, so the
            // callback has to close it if needed; in both cases the callback runs after the
            // dismiss call.
            if (clickAutoDismiss)
                dismiss()
            cancelAction?.invoke()
        }
        mBinding.confirmationBut.setOnSingleClickListener {
            if (clickAutoDismiss)
                dismiss()
            confirmationAction?.invoke()
        }
    }

    override fun loadView() {
        // isFakeBoldText thickens the glyphs when they are drawn, instead of switching to a bold
        // typeface.
        mBinding.titleText.text = titleText
        mBinding.titleText.paint.isFakeBoldText = titleTextBold
        mBinding.cancelBut.text = cancelText
        mBinding.cancelBut.paint.isFakeBoldText = cancelTextBold
        mBinding.confirmationBut.text = confirmationText
        mBinding.confirmationBut.paint.isFakeBoldText = confirmationTextBold
    }
    override fun width(): Int {
        return DimenUtils.getDp(300)
    }
    var confirmationAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null

    /**
     * An empty string marks a label as unset. titleText gets no default, so an unset title shows
     * as empty text.
     */
    var titleText: String = ""
    var confirmationText: String = ""
    var cancelText: String = ""
    var titleTextBold: Boolean = true
    var confirmationTextBold: Boolean = true
    var cancelTextBold: Boolean = true
    var clickAutoDismiss: Boolean = true
}
