/*
 * A singleton that fulfils every call of the UserDataApi interface by forwarding it to a
 * Retrofit-built implementation of that same interface. Each override passes its arguments through
 * unchanged and runs the remote call inside BaseRepository's apiCall wrapper, returning whatever
 * ApiResponse that produces.
 */
package com.bribero.userdata.data

import app.member.model.BuyVipReqData
import app.member.model.LoginRequest
import app.member.model.MemberPackage
import app.member.model.MemberRespData
import app.member.model.UserAuth
import app.member.model.UserProfile
import app.member.model.VipOrderRespData
import app.member.model.WxPayOrder
import app.net.response.ApiResponse
import app.userdata.UserDataModuleInit as UserDataModule
import app.userdata.api.UserDataApi
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager

object UserDataRepository : BaseRepository(), UserDataApi {

    /**
     * Built on first access and then reused, so UserDataModule.host is read only once; the host
     * must be set before the first request.
     */
    private val serviceScan by lazy {
        RetrofitManager.getService(UserDataApi::class.java, UserDataModule.host)
    }

    /**
     * Every override calls through here to the shared lazy instance.
     */
    fun getService(): UserDataApi {
        return serviceScan
    }

    override suspend fun buyVip(
        accessToken: String,
        buyVipReqData: BuyVipReqData
    ): ApiResponse<WxPayOrder> {
        return apiCall { getService().buyVip(accessToken, buyVipReqData) }
    }

    override suspend fun deleteUserService(accessToken: String): ApiResponse<Any> {
        return apiCall { getService().deleteUserService(accessToken) }
    }

    /**
     * Both arguments are nullable and reach the service as given.
     */
    override suspend fun getMemPackages(
        accessToken: String?,
        wxUnionId: String?
    ): ApiResponse<ArrayList<MemberPackage>> {
        return apiCall { getService().getMemPackages(accessToken, wxUnionId) }
    }

    override suspend fun getMemberInfo(accessToken: String): ApiResponse<MemberRespData> {
        return apiCall { getService().getMemberInfo(accessToken) }
    }

    override suspend fun loginService(loginReqData: LoginRequest): ApiResponse<UserProfile> {
        return apiCall { getService().loginService(loginReqData) }
    }

    /**
     * Takes the refresh token instead of an access token, so it can run after the access token has
     * expired.
     */
    override suspend fun refreshToken(refreshToken: String): ApiResponse<UserAuth> {
        return apiCall { getService().refreshToken(refreshToken) }
    }

    override suspend fun vipOrderInfo(accessToken: String, orderNo: String): ApiResponse<VipOrderRespData> {
        return apiCall { getService().vipOrderInfo(accessToken, orderNo) }
    }
}
