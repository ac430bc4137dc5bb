package com.bribero.camera.ui.user

import android.content.Context
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.bribero.userdata.data.UserDataController
import app.member.model.UserData

class UserInfoViewModel :BaseViewModel(){

    /**
     * Local logout runs before deleteUserService within one coroutine, so the order is kept.
     */
    fun deleteUser(context: Context) {
        launch {
            UserDataController.logout()
            UserDataController.deleteUserService()
        }
    }

    override fun start() {}

    fun getUserInfo(): UserData? {
        return UserDataController.findUserData()
    }

    fun isLogin(): Boolean {
        return UserDataController.isLogin()
    }

    fun logout(context: Context) {
        launch {
            UserDataController.logout()
        }
    }
}
