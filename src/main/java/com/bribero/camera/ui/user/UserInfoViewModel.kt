package com.bribero.camera.ui.user

import android.content.Context
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.bribero.userdata.data.UserDataController
import app.member.model.UserData

class UserInfoViewModel :BaseViewModel(){

    /**
     * deleteUserService runs before the local logout within one coroutine, so the revoke still has
     * the access token.
     */
    fun deleteUser(context: Context) {
        launch({
            UserDataController.deleteUserService()
            UserDataController.logout()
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
