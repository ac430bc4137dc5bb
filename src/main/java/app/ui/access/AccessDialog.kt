/*
 * submitAction is read at tap time, so it may be set after the dialog is shown. When it is null,
 * submit only closes the dialog.
 */
package app.ui.access

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.elvitec.camera.R

/**
 * Explains why the app needs access to all files before the user is sent to the system setting.
 * The submit button runs submitAction; both buttons close the dialog.
 */
class AccessDialog(context: Context) : Dialog(context) {

    var submitAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_access)
        // Called after setContentView, so the window spans the full width and its height follows
        // the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_access_cancel)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_access_submit)?.setOnClickListener {
            // dismiss comes first, so the action runs once the dialog is already closing.
            dismiss()
            submitAction?.invoke()
        }
    }
}
