/*
 * Holds two observable Long values for user-info changes and VIP payment success; start does
 * nothing.
 */
package com.bribero.camera.app

import androidx.lifecycle.MutableLiveData
import com.seldeno.lib_base.base.BaseViewModel

class AppViewModel :BaseViewModel() {

    val userInfoChange = MutableLiveData<Long>()
    val payVipSuccess = MutableLiveData<Long>()

    override fun start() {
    }
}
