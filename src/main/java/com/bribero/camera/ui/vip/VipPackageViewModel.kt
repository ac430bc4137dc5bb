/*
 * Loads membership packages, places payment orders, polls their status and handles login for the
 * membership screen, publishing every result through LiveData. start() fills vipPkgList with three
 * null placeholders. loadVipPackage or refreshMemberPackage then replace them with packages that
 * realInitData builds from UserDataController. startToPay reads the package at a position, stores
 * the returned order in payInfo, and getOrderInfo later polls that order number, counting failures
 * in getOrderFailTimes. login calls checkUnionId first, then reports either userDataLoginSuccess
 * or loginFail.
 */
package com.bribero.camera.ui.vip

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.ext.runWithIo
import com.seldeno.lib_base.utils.SpUtils
import com.elvitec.PictureApplication
import com.bribero.camera.data.DataRepository
import com.bribero.splash.data.UrlDataRepository
import com.bribero.userdata.data.UserDataController
import app.config2.AppConstants
import app.base.common.log.logI
import app.util.DeviceInfo2
import app.util.LogUtil
import app.feedback.PayErrorReportReqData
import app.member.model.UserData
import app.member.model.WxPayOrder
import app.permission.PermissionHelper
import app.device.union.UnionIdRequester
import kotlinx.coroutines.delay

class VipPackageViewModel : BaseViewModel() {
    val vipPkgList : MutableLiveData<ArrayList<VipPackage?>> =
        MutableLiveData<ArrayList<VipPackage?>>(ArrayList()) //套餐列表
    val payInfo : MutableLiveData<WxPayOrder?> = MutableLiveData<WxPayOrder?>()//获取支付信息
    /**
     * Shared across the recursive retries of getOrderInfo; once it reaches 3, polling stops and
     * ORDER_RESULT_FAIL is posted.
     */
    var getOrderFailTimes : Int = 0
    val vipPkgError : MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val updateVipPkgSuccessAfterLogin : MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(true)
    /**
     * Starts at -1, which matches neither ORDER_RESULT_SUCCESS (1) nor ORDER_RESULT_FAIL (0), so
     * observers can tell that no result exists yet.
     */
    var orderResult : MutableLiveData<Int?> = MutableLiveData<Int?>(-1)
    var userDataLoginSuccess : MutableLiveData<UserData?> = MutableLiveData<UserData?>()
    val loginFail : MutableLiveData<Any?> = MutableLiveData<Any?>()

    val ORDER_RESULT_SUCCESS = 1
    val RETRY_SLEEP_TIME = 2000L
    var refreshDataRetryCount : Int = 0
    var ORDER_RESULT_FAIL = 0
        private set


    /**
     * The VIP_FIRST_SOURCE_CHANNEL flag is set only after a non-empty source channel arrives, so
     * an empty reply or an error makes the request run again on the next payment. Any error is
     * logged and swallowed, so startToPay still goes on to place the order.
     */
    private suspend fun getChannel() {
        if (!SpUtils.getBoolean("VIP_FIRST_SOURCE_CHANNEL")) {
            runWithIo {
                try {
                    val channel = DeviceInfo2.getChannel()
                    val resp = UrlDataRepository.getChannelAndTime(
                        "", DeviceInfo2.getOaid(),
                        DeviceInfo2.getAndroidId(), channel
                    )
                    val data = resp?.data
                    if (data != null) {
                        val sourceChannel = data.sourceChannel
                        if (!TextUtils.isEmpty(sourceChannel)) {
                            SpUtils.putBoolean("VIP_FIRST_SOURCE_CHANNEL", true)
                            // The stored value is read before setSourceChannel, defaulting to the
                            // device channel, so the comparison below sees the previous value.
                            // PermissionHelper runs only when the channel changed.
                            val oldSourceChannel =
                                SpUtils.getString(AppConstants.SOURCECHANNEL, channel)
                            DeviceInfo2.setSourceChannel(sourceChannel)
                            if (sourceChannel != oldSourceChannel) {
                                PermissionHelper.onAfterSourceChannel(BaseApp.application)
                            }
                        }
                    }
                } catch (e : Throwable) {
                    e.logI()
                }
            }
        }
    }

    /**
     * 获取套餐
     * @return ArrayList<VipPackage>
     */
    private suspend fun realInitData(isUpdateData : Boolean) : ArrayList<VipPackage?>? {
        // A failed fetch and an empty list both lead to a null return, and callers treat null as a
        // load failure.
        val memPackages = try {
            UserDataController.getMemPackages()
        } catch (t : Throwable) {
            null
        }

        var result : ArrayList<VipPackage?>? = null
        if (null != memPackages && !memPackages.isEmpty()) {
            result = ArrayList<VipPackage?>()
            for (memberPackage in memPackages) {
                // A missing per-day price is shown as 0.0f.
                val eachDayPrice = if (memberPackage.getEachDayPrice() == null) {
                    0.0f
                } else {
                    memberPackage.getEachDayPrice()!!.toFloat()
                }

                val vipPackage =
                    VipPackage(memberPackage.id,
                        memberPackage.name,
                        memberPackage.packageType,
                        memberPackage.originalPrice
                            .toFloat(),
                        (if (memberPackage.packageType == 20)
                            memberPackage.firstPrice
                        else
                            memberPackage.price).toFloat(),
                        eachDayPrice,
                        memberPackage.defaultSelected == 1,
                        memberPackage.countdown,
                        memberPackage.remark)

                result!!.add(vipPackage)
            }
        }

        return result
    }

    // 确保Unionid是否存在，尝试三次
    suspend fun checkUnionId() : Boolean {
        // 检查是 是否有unionId，没有重新获取
        if (TextUtils.isEmpty(DeviceInfo2.getUnionId())) {
            LogUtil.d(TAG, "UserFragViewModel checkUnionId   90  请求 unionId")

            // The request runs only when no union id exists yet. The loop then checks it three
            // times, one second apart, and returns true at the first non-empty id, so it waits at
            // most about 3 s.
            UnionIdRequester.requestUnionID()
            for (i in 0..2) {
                delay(1000)
                if (!TextUtils.isEmpty(DeviceInfo2.getUnionId())) {
                    return true
                }
            }
        }

        val isHaveUnionId = !TextUtils.isEmpty(DeviceInfo2.getUnionId())
        LogUtil.d(TAG,
            "UserFragViewModel checkUnionId  102 unionId最终结果 isHaveUnionId = " + isHaveUnionId + " ")

        return isHaveUnionId
    }

    fun getLongPackage() : VipPackage? {
        // A long package is the first one with packageType 4. The safe call skips null
        // placeholders, but !! throws if the LiveData value itself is null.
        return vipPkgList.value!!.firstOrNull { `it`?.packageType == 4 }
    }

    fun getLongPackagePos() : Int {
        // With no type-4 package this searches for null, so it returns 0 while start()'s
        // placeholders are in place and -1 once a real list without one is loaded.
        return vipPkgList.value!!.indexOf(getLongPackage())
    }

    fun getLongPkgCountDown() : Int {
        val vipPackages = vipPkgList.value ?: return 0
        if (vipPackages.isEmpty()) {
            return 0
        }
        val vp = vipPackages.firstOrNull { `it`?.packageType == 4 }
        return vp?.countdown ?: 0
    }

    fun getOrderInfo() {
        launch({
            // Without an order, or without an order number, nothing is polled.
            if (null == payInfo.value) {
                return@launch
            }
            val orderNo = payInfo.value!!.orderNo ?: return@launch
            val orderResp = UserDataController.getVipOrderInfo(orderNo)
            // Status 1 means the order is paid: user data is refreshed, success is set, app-wide
            // timestamps notify other observers, and the package list is reloaded.
            if (null != orderResp && orderResp.status == 1) {
                //支付成功
                UserDataController.refreshUserData()
                orderResult.setValue(ORDER_RESULT_SUCCESS)
                PictureApplication.appViewModel.userInfoChange.postValue(System.currentTimeMillis())
                PictureApplication
                    .appViewModel
                    .payVipSuccess
                    .postValue(System.currentTimeMillis())
                //刷新套餐列表
                loadVipPackage()
            } else {
                //支付后 返回的status不是1 再次轮询查询
                Thread.sleep(RETRY_SLEEP_TIME)
                getOrderFailTimes = getOrderFailTimes + 1
                if (getOrderFailTimes < 3) {
                    getOrderInfo()
                } else {
                    orderResult.postValue(ORDER_RESULT_FAIL)
                }
            }
        }, {
            // A thrown error is counted the same way as a non-paid status.
            Thread.sleep(RETRY_SLEEP_TIME)
            getOrderFailTimes = getOrderFailTimes + 1
            if (getOrderFailTimes < 3) {
                getOrderInfo()
            } else {
                orderResult.postValue(ORDER_RESULT_FAIL)
            }
        })
    }

    fun isHaveLongPackage() : Boolean {
        val vipPackages = vipPkgList.value
        if (vipPackages == null || vipPackages.isEmpty()) {
            return false
        }

        return vipPackages.any { it?.packageType == 4 }
    }

    fun isLogin() : Boolean {
        return UserDataController.isLogin()
    }

    val isVip : Boolean
        get() = UserDataController.isVip()

    fun loadVipPackage() {
        launch({
            // This makes a single attempt. On failure the current list, placeholders included,
            // stays as it is and only the error flag is set.
            val memberPackList = realInitData(false)
            if (null != memberPackList) {
                vipPkgList.value = memberPackList!!
            } else {
                vipPkgError.setValue(true)
            }
        })
    }

    fun login(wxLoginCode : String) {
        launch({
            LogUtil.d(TAG, "login --- 111")

            // Without a union id the server login is skipped and both failure signals fire.
            if (!checkUnionId()) {
                userDataLoginSuccess.setValue(null)
                loginFail.postValue(null)
                return@launch
            }

            LogUtil.d(TAG, "login --- 222")

            val userData = UserDataController.login(wxLoginCode)

            LogUtil.d(TAG, "login --- 333")
            userDataLoginSuccess.setValue(userData)
        }, {
            // Any error during login also clears userDataLoginSuccess and signals loginFail.
            userDataLoginSuccess.setValue(null)
            loginFail.postValue(null)
        })
    }

    fun refreshMemberPackage() {
        // The counter is reset here, so each call gets up to three immediate attempts with no
        // delay between them.
        this.refreshDataRetryCount = 0
        launch({
            var memberPackList : ArrayList<VipPackage?>? = null
            while (null == memberPackList && refreshDataRetryCount < 3) {
                memberPackList = realInitData(true)
                refreshDataRetryCount = refreshDataRetryCount + 1
            }

            if (null != memberPackList) {
                vipPkgList.value = memberPackList
                // Only this path flags updateVipPkgSuccessAfterLogin, which separates a refresh
                // after login from a plain load.
                updateVipPkgSuccessAfterLogin.value = true
            } else {
                vipPkgError.postValue(true)
            }
        })
    }

    /**
     * 上报异常信息
     * @param warningType String
     * @param errorCode String?
     * @param errorDesc String?
     * @param errorResult String?
     */
    fun reportWaning(warningType : String, errorCode : String?, errorDesc : String?, errorResult : String?) {
        launch({
            val payErrorReport = PayErrorReportReqData(warningType, errorCode, errorDesc, errorResult)
            DataRepository.uploadWarning(payErrorReport)
        })
    }

    // 先放三个空位作为占位
    override fun start() {
        // Three null slots give the list a size before real data arrives. The other helpers use
        // safe calls so they skip these nulls.
        val tmp = java.util.ArrayList<VipPackage?>().apply {
            add(null)
            add(null)
            add(null)
        }
        vipPkgList.value = tmp
    }

    /**
     * 发起支付
     * @param position Int 套餐位置
     * @param channel Int 支付渠道
     */
    fun startToPay(position : Int, channel : Int) {
        launch({
            // A null placeholder ends the call quietly, but a position outside the list throws
            // from get.
            val vipPackage = vipPkgList.value?.get(position) ?: return@launch
            // getChannel is awaited before buyVip, so the source channel is recorded before the
            // order is placed.
            getChannel()
            val payWxOrder = UserDataController.buyVip(vipPackage.id, channel)
            // Storing the order here is what gives getOrderInfo an order number to poll.
            payInfo.value = payWxOrder
        })
    }
}
