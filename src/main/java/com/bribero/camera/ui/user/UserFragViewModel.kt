/*
 * Backs the user screen by exposing the current user as LiveData and running login, refresh and
 * VIP-expiry text through UserDataController. Login first makes sure a union id exists via
 * checkUnionId, which may request one and poll for it. Only then does it log in; otherwise it
 * clears userData and signals loginFail. start seeds userData from the stored record, and
 * userVipExpireTime reads that cached value rather than the controller.
 */
package com.bribero.camera.ui.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.elvitec.camera.R
import com.bribero.userdata.data.UserDataController
import app.member.model.UserData
import app.device.union.UnionIdRequester
import app.util.DateUtils
import app.util.DeviceInfo2
import app.util.LogUtil
import kotlinx.coroutines.delay

class UserFragViewModel: BaseViewModel() {
    var userData: MutableLiveData<UserData?> = MutableLiveData()
    /**
     * Carries no payload; observers react only to the event, posted with null on both failure
     * paths of login.
     */
    val loginFail = MutableLiveData<Any?>()

    fun isLogin(): Boolean {
        return UserDataController.isLogin()
    }

    fun login(wxLoginCode: String) {
        launch({
            LogUtil.d(TAG, "login --- 111")

            // Login is skipped entirely when no union id appears after polling.
            if (checkUnionId()) {
                val user = UserDataController.login(wxLoginCode)
                LogUtil.d(TAG, "login --- 222")
                userData.value = user
            } else {
                userData.value = null
                loginFail.postValue(null)
            }
        }, {
            // Runs when the launched block fails, and resets state exactly like the missing-id
            // branch.
            userData.value = null
            loginFail.postValue(null)
        })
    }

    /**
     * Requests the union id if it is missing and polls for it up to three times, one second apart.
     */
    suspend fun checkUnionId() : Boolean {
        if (TextUtils.isEmpty(DeviceInfo2.getUnionId())) {
            LogUtil.d(TAG, "UserFragViewModel checkUnionId   90  请求 unionId" )
            UnionIdRequester.requestUnionID()

            // 0..2 gives three checks, so the wait is at most about three seconds before the final
            // check below.
            for (i in 0..2) {
                delay(1000L)
                if (!TextUtils.isEmpty(DeviceInfo2.getUnionId())) {
                    return true
                }
            }
        }

        // Reached when an id already existed or every poll failed.
        val isHaveUnionId = !TextUtils.isEmpty(DeviceInfo2.getUnionId())
        LogUtil.d(TAG, "UserFragViewModel checkUnionId  102 unionId最终结果 isHaveUnionId = $isHaveUnionId ")
        return isHaveUnionId
    }

    fun refreshUserData() {
        launch({
            UserDataController.refreshUserData()
            userData.value = UserDataController.findUserData()
        })
    }

    override fun start() {
        userData.value = UserDataController.findUserData()
    }

    fun userName():String{
        return if(isLogin()){
            // The non-null assertion relies on a logged-in state always having a stored user
            // record.
            UserDataController.findUserData()!!.nickname?:""
        }else{
            val resources = BaseApp.appContext.resources
            val text =
                resources.getString(R.string.login_register)
            text
        }
    }


    /**
     * 用户有效期
     */
    fun userVipExpireTime():String{
        // Before start or a login fills userData, this returns an empty string.
        val userData = userData.value?: return ""

        return if(userData.isVip()){
            if (userData.lifelong == true) {
                "您已是尊贵的终身会员"
            } else {
                // Scaled by 1000 before formatting, so 1700 becomes 1700000.
                val vipExpireTime = userData.vipExpireTime!! * 1000
                val resources = BaseApp.appContext.resources
                resources.getString(
                    R.string.user_expire_time,
                    DateUtils.stampToDateStyle3(vipExpireTime)
                )
            }
        }else{
            // A non-VIP with a nonzero expiry is shown as expired on that date, while null or 0
            // means never a member.
            if(userData.vipExpireTime != null && (userData.vipExpireTime!= 0L)){
                val vipExpireTime = userData.vipExpireTime!! * 1000
                val resources = BaseApp.appContext.resources
                resources.getString(
                    R.string.user_expire_time_out,
                    DateUtils.stampToDateStyle3(vipExpireTime)
                )
            }else{
                "您还不是会员，请开通会员解锁权益"
            }

        }
    }
}
