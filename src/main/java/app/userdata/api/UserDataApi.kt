/*
 * Retrofit service for login, account revocation, token refresh, member purchase, order status,
 * member packages and member info. Each call suspends and returns its data wrapped in ApiResponse.
 */
package app.userdata.api

import app.member.model.BuyVipReqData
import app.member.model.LoginRequest
import app.member.model.MemberPackage
import app.member.model.MemberRespData
import app.member.model.UserAuth
import app.member.model.UserProfile
import app.member.model.VipOrderRespData
import app.member.model.WxPayOrder
import app.net.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Authenticated calls pass the token in an accessToken header. getMemPackages accepts a null token
 * and wxUnionId, which Retrofit then leaves out of the request. The vipOrderInfo path has no
 * leading slash, so it resolves against the base URL's path, while the others resolve from the
 * host root.
 */
interface UserDataApi {

    /**
     * 登录
     */
    @POST("/user/login")
    suspend fun loginService(@Body loginRequest: LoginRequest): ApiResponse<UserProfile>

    /**
     * 注销
     */
    @GET("/user/revoke")
    suspend fun deleteUserService(
        @Header("accessToken") accessToken: String
    ): ApiResponse<Any>

    /**
     * 用refreshToken刷新通行证
     */
    @GET("/user/refreshToken")
    suspend fun refreshToken(
        @Query("refreshToken") refreshToken: String
    ): ApiResponse<UserAuth>

    /**
     * 购买会员下单
     */
    @POST("/member/buyMember")
    suspend fun buyVip(
        @Header("accessToken") accessToken: String,
        @Body reqData: BuyVipReqData
    ): ApiResponse<WxPayOrder>

    /**
     * 查询订单信息
     */
    @GET("pay/orderStatus")
    suspend fun vipOrderInfo(
        @Header("accessToken") accessToken: String,
        @Query("orderNo") orderNo: String
    ):ApiResponse<VipOrderRespData>

    /**
     * 获取会员套餐包
     */
    @GET("/member/getPackage")
    suspend fun getMemPackages(
        @Header("accessToken") accessToken: String?,
        @Query("wxUnionId") wxUnionId: String?
    ): ApiResponse<ArrayList<MemberPackage>>

    //获取会员信息
    @GET("/user/member")
    suspend fun getMemberInfo(@Header("accessToken") accessToken:String):ApiResponse<MemberRespData>


}
