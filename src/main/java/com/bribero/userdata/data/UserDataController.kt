/*
 * Keeps the signed-in user in one in-memory slot, loaded lazily from SpUtils and written back
 * there after login, token refresh and profile refresh. Network calls go through
 * UserDataRepository with the stored access token. Each returns null, false or nothing when no
 * user or token is present, or when the response code is not ApiResponse.SUCCESS_CODE. Login-state
 * changes post a timestamp to UserDataModule.userInfoChange, and logout and deletion also post
 * EVENT_USER_LOGOUT on LiveEventBus. Only findUserData and its callers (isLogin, refreshToken and
 * so buyVip) load the stored copy; the other members see only what is already in memory.
 */
package com.bribero.userdata.data

import com.seldeno.lib_base.utils.SpUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvitec.baiduai.GsonUtils
import com.bribero.userdata.BuildConfig
import app.base.common.log.logI
import app.net.response.ApiResponse
import app.util.DeviceInfo2
import app.util.LogUtil
import app.util.SystemInfo
import app.userdata.UserDataConstants
import app.userdata.UserDataModuleInit as UserDataModule
import app.member.model.BuyVipReqData
import app.member.model.LoginRequest
import app.member.model.MemberPackage
import app.member.model.UserData
import app.member.model.UserProfile
import app.member.model.VipOrderRespData
import app.member.model.WxPayOrder

object UserDataController {

    /**
     * Null means either not logged in or not yet loaded; findUserData fills it on first use.
     */
    private var currentUser: UserData? = null

    fun isLogin(): Boolean {
        return findUserData() != null
    }

    fun userData(): UserData? {
        return currentUser
    }

    fun isVip(): Boolean {
        // vipStatus is nullable, so a missing status compares unequal to 1 and reads as not VIP.
        return currentUser?.vipStatus == 1
    }

    fun isLongVip():Boolean{
        return currentUser?.let {
            // lifelong is a nullable Boolean; comparing with true treats null as false, and a
            // lifetime member must also have vipStatus 1.
            it.vipStatus == 1&&it.lifelong == true
        } ?: false
    }

    /**
     * 用户会员状态：1表示VIP会员；VIP会员或会员到期时间不为 0 时显示续费
     */
    fun isShowErneuern(): Boolean {
        // True for a VIP, or for anyone whose expire time was ever set. For example, vipStatus 0
        // with a non-zero vipExpireTime gives true, while vipStatus null with vipExpireTime null
        // or 0 gives false.
        return currentUser?.vipStatus == 1 || (currentUser?.vipExpireTime != null && currentUser?.vipExpireTime != 0L)
    }

    fun findUserData():UserData?{
        if (currentUser != null){
            return currentUser
        }else{
            // If nothing is stored, currentUser stays null and the next call reads storage again.
            currentUser = SpUtils.getObject(UserDataConstants.KEY_USER_DATA,UserData::class.java)
            return currentUser
        }
    }

    suspend fun login(code:String):UserData?{
        val request = LoginRequest()
        // The request carries identityType 1, the app device id and the caller's code.
        request.identityType = 1
        request.appDeviceId = DeviceInfo2.getAppDeviceId()
        // Without an app device id the server is never contacted.
        if (request.appDeviceId == null){
            // 无deviceId，登录失败
            LogUtil.e("无appDeviceId登录失败")
            return null
        }
        request.code = code
        var response = UserDataRepository.loginService(request)

        // 调试包在指定测试机上使用固定的登录返回数据
        if (BuildConfig.BUILD_TYPE == "debug" && "NAM-AL00" == SystemInfo.getPhoneModel()){
            "微信登录测试参数".logI()
            // The real request above is still sent, but its reply is discarded and replaced by
            // this fixed ApiResponse<UserProfile> parsed with Gson, so the code below runs on that
            // data.
            response = GsonUtils.fromJson("{\"code\":0,\"message\":\"操作成功\",\"data\":{\"nickname\":\"。，\",\"profilePhoto\":\"https://avatar.example/test/132\",\"sex\":0,\"country\":\"\",\"province\":\"\",\"city\":\"\",\"birthday\":null,\"vipStatus\":null,\"vipStartTime\":null,\"vipExpireTime\":null,\"userAuth\":{\"accessToken\":\"ACCESS_TOKEN_PLACEHOLDER\",\"expiresIn\":604080,\"refreshToken\":\"REFRESH_TOKEN_PLACEHOLDER\",\"userId\":1171,\"identifier\":\"test-identifier\",\"newUser\":false,\"wxOpenId\":\"test-wx-open-id\"},\"lifelong\":null}}",
                object : TypeToken<ApiResponse<UserProfile>>() {}.type
            )
        }
        if (response.code == ApiResponse.SUCCESS_CODE){
            response.data?.let {
                // Every field read with !! must be present in a success reply, or a
                // NullPointerException leaves login; the vip fields may be null and lifelong
                // defaults to false.
                val auth = it.userAuth!!
                val userData = UserData(it.nickname!!,it.profilePhoto!!,auth.accessToken!!,
                    auth.refreshToken!!,auth.userId!!,auth.identifier!!,auth.wxOpenId!!, vipStatus = it.vipStatus,
                    vipStartTime = it.vipStartTime, vipExpireTime = it.vipExpireTime, it.lifelong?: false
                )
                currentUser = userData
                "userId: ${userData.userId}".logI("userData")
                SpUtils.putObject(UserDataConstants.KEY_USER_DATA,userData)
                // Records the local time in milliseconds when the tokens were obtained;
                // refreshToken rewrites the same key.
                SpUtils.putLong(UserDataConstants.KEY_TOKEN_LAST_TIME,System.currentTimeMillis())
                UserDataModule.userInfoChange.postValue(System.currentTimeMillis())
                return userData
            }
        }
        return null
    }

    suspend fun buyVip(productId:Int,buyType:Int,couponId:Int? = null):WxPayOrder?{
        // Tokens are refreshed before each purchase, but the result is ignored, so the purchase
        // proceeds with the old token if the refresh fails.
        refreshToken()
        if (currentUser == null){
            return null
        }
        val token = currentUser!!.accessToken
        if (token == null){
            return null
        }
        val deviceInfo = DeviceInfo2
        // The second argument is null and the seventh is 0; the device ids come from DeviceInfo2.
        val buyVipData = BuyVipReqData(
            productId, null, deviceInfo.getOaid(), deviceInfo.getAndroidId(),
            currentUser!!.identifier, deviceInfo.getAppDeviceId(), 0, buyType, couponId
        )
        val result = UserDataRepository.buyVip(token,buyVipData)
        if (result.code == ApiResponse.SUCCESS_CODE){
            if (result.data != null){
                return result.data
            }
        }else{
            // Any non-success code clears the local session through logout, while a success
            // without data just returns null.
            logout()
        }
        return null
    }

    suspend fun getVipOrderInfo(orderId:String):VipOrderRespData?{
        if (currentUser == null){
            return null
        }
        val token = currentUser!!.accessToken
        if (token == null){
            return null
        }
        val result = UserDataRepository.vipOrderInfo(token,orderId)
        if (result.code == ApiResponse.SUCCESS_CODE){
            if (result.data != null){
                return result.data
            }
        }
        return null
    }

    suspend fun refreshToken():Boolean{
        findUserData()
        if (currentUser == null){
            return false
        }
        val refreshToken = currentUser!!.refreshToken
        if (refreshToken == null){
            return false
        }
        val response = UserDataRepository.refreshToken(refreshToken)
        if (response.code == ApiResponse.SUCCESS_CODE){
            response.data?.let {
                // Both tokens are replaced together and the whole user is persisted again, so the
                // stored copy keeps matching memory.
                currentUser?.accessToken = it.accessToken!!
                currentUser?.refreshToken = it.refreshToken!!
                SpUtils.putObject(UserDataConstants.KEY_USER_DATA,currentUser)
                SpUtils.putLong(UserDataConstants.KEY_TOKEN_LAST_TIME,System.currentTimeMillis())
                UserDataModule.userInfoChange.postValue(System.currentTimeMillis())
                return true
            }
        }

        return false
    }

    suspend fun refreshUserData(){
        if (currentUser == null){
            return
        }
        val token = currentUser!!.accessToken
        if (token == null){
            return
        }
        val result = UserDataRepository.getMemberInfo(token)
        if (result.code == ApiResponse.SUCCESS_CODE){
            // A success reply without data leaves the user unchanged.
            val userData = result.data ?: return
            // Fields are copied as the server sends them, nulls included; unlike login and
            // refreshToken, no userInfoChange is posted here.
            currentUser!!.nickname = userData.nickname
            currentUser!!.profilePhoto = userData.profilePhoto
            currentUser!!.vipStatus = userData.vipStatus
            currentUser!!.vipExpireTime = userData.vipExpireTime
            currentUser!!.vipStartTime = userData.vipStartTime
            currentUser!!.lifelong = userData.lifelong
            SpUtils.putObject(UserDataConstants.KEY_USER_DATA,currentUser)
        }
    }

    suspend fun getMemPackages():ArrayList<MemberPackage>?{
        val result : ApiResponse<ArrayList<MemberPackage>>
        if(currentUser == null){
            // Packages can be fetched without login by passing a null token and identifier.
            result = UserDataRepository.getMemPackages(null,null)
        }else{
            result = UserDataRepository.getMemPackages(currentUser!!.accessToken,currentUser!!.identifier)
        }
        if (result.code == ApiResponse.SUCCESS_CODE){
            return result.data
        }
        return null
    }

    suspend fun deleteUserService(){
        val accessToken = currentUser?.accessToken ?: return
        // The in-memory user is cleared before the request, so after a failed deletion memory is
        // empty while the stored copy remains for findUserData to reload.
        currentUser = null
        val result = UserDataRepository.deleteUserService(accessToken)
        if (result.code == ApiResponse.SUCCESS_CODE){
            currentUser = null
            SpUtils.putObject(UserDataConstants.KEY_USER_DATA,null)
            LiveEventBus.get<Any>(UserDataConstants.EVENT_USER_LOGOUT).post(null)
            UserDataModule.userInfoChange.postValue(System.currentTimeMillis())
        }
    }

    suspend fun logout(){
        // Nothing happens when no user is in memory or its token is null; logout only clears local
        // state and makes no server call.
        if (currentUser == null){
            return
        }
        val token = currentUser!!.accessToken
        if (token == null){
            return
        }
        currentUser = null
        SpUtils.putObject(UserDataConstants.KEY_USER_DATA,null)
        LiveEventBus.get<Any>(UserDataConstants.EVENT_USER_LOGOUT).post(null)
        UserDataModule.userInfoChange.postValue(System.currentTimeMillis())
    }
}
