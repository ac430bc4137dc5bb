/*
 * Shared base that holds the error LiveData screens observe, plus the start hook.
 */
package com.seldeno.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.response.ApiResponse

/**
 * View model of the BaseVMBActivity / BaseVMBFragment screens. start() runs each time the screen
 * is created; a failed request posts to exception, a refused one (code not 0) to errorResponse.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * The runtime class name, so each subclass logs under its own name.
     */
    val TAG = javaClass.name

    val exception = MutableLiveData<Exception>()

    val errorResponse = MutableLiveData<ApiResponse<*>?>()

    abstract fun start()
}
