/*
 * A loading dialog that cannot be dismissed by touching outside it or pressing back. Its window
 * has a transparent background and dims what is behind it by 0.7. The text view is only looked up
 * inside onCreate.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import com.seldeno.lib_base.R

class LoadingDialog2(context: Context) : Dialog(context) {

    lateinit var tv_loading: TextView

    /**
     * Assigning this before the dialog has been created throws
     * UninitializedPropertyAccessException, because the setter writes straight to tv_loading.
     */
    var loadingText: String = ""
        set(value) {
            field = value
            tv_loading.text = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            setDimAmount(0.7F)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setContentView(R.layout.dialog_loading)
        tv_loading = findViewById(R.id.tv_loading)
        setCanceledOnTouchOutside(false)
    }

    // Back presses are ignored so the dialog stays open.
    override fun onBackPressed() {
    }

}
