package com.bribero.camera.ui.user

import android.content.Context
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.bribero.userdata.data.UserDataController
import app.member.model.UserData
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class UserInfoViewModel :BaseViewModel(){

    /**
     * deleteUserService runs before the local logout, so the revoke still has the access token; it
     * is not cancelled when the page closes right after confirming.
     */
    fun deleteUser(context: Context) {
        launch({
            withContext(NonCancellable) {
                UserDataController.deleteUserService()
                UserDataController.logout()
            }
        })
    }

    override fun start() {}

    fun getUserInfo(): UserData? {
        return UserDataController.findUserData()
    }

    fun isLogin(): Boolean {
        return UserDataController.isLogin()
    }

    fun logout(context: Context) {
        launch({
            UserDataController.logout()
        })
    }
}
