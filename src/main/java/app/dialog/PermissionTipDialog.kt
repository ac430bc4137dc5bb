/*
 * A dialog that shows a title and a content string in the BaseDialog binding, pinned to the top of
 * the screen with no dimming behind it.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import com.seldeno.lib_base.R
import com.seldeno.lib_base.base.BaseDialog
import com.seldeno.lib_base.databinding.DialogPermissionTipBinding

class PermissionTipDialog(context: Context,
                          val title: String,
                          val content: String)
    : BaseDialog<DialogPermissionTipBinding>(
        context,
        R.layout.dialog_permission_tip
) {

    /**
     * Copies the two constructor strings into the bound title and content views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content
    }

    override fun dimAmount() = .0f

    override fun gravity() = Gravity.TOP
}
