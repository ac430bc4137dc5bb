/*
 * Process-wide settings for the user-data code. init sets the host, the WeChat app id and the
 * userInfoChange live data, while isShowLoginDialog and onEventCallback must be assigned
 * separately. Every property uses Delegates.notNull, so reading one before it is set throws
 * IllegalStateException.
 */
package app.userdata

import androidx.lifecycle.MutableLiveData
import kotlin.properties.Delegates

object UserDataModuleInit {

    interface IsShowLoginDialogOpen {
        fun isOpen(): Boolean
    }

    interface OnEventCallback {

        fun onLoginDialogShow()

        fun onLoginDialogAgreementClick()

        fun onLoginDialogAgreementCheck(isCheck: Boolean)
    }


    var host: String by Delegates.notNull()

    var wxAppId: String by Delegates.notNull()

    var userInfoChange: MutableLiveData<Long> by Delegates.notNull()

    var isShowLoginDialog: IsShowLoginDialogOpen by Delegates.notNull()

    var onEventCallback: OnEventCallback by Delegates.notNull()

    fun init(
        host: String,
        wxAppId: String,
        userInfoChange: MutableLiveData<Long>
    ) {
        this.host = host
        this.wxAppId = wxAppId
        this.userInfoChange = userInfoChange
    }

}
