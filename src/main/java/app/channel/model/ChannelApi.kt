/*
 * Retrofit service with three suspending GET calls for install channel data, server time and
 * agreement links.
 */
package app.channel.model

import retrofit2.http.GET
import retrofit2.http.Query

interface ChannelApi{

    /**
     *  渠道及时间
     */
    @GET("/mobileInstallChannel/getChannelAndTime")
    suspend fun getChannelAndTime(
        @Query("imei") imei: String,
        @Query("oaid") oaid: String,
        @Query("androidId") androidId: String,
        @Query("currentChannel") channel: String
    ): ChannelResponse?

    @GET("/Time/GetServerTime")
    suspend fun serverTime():FirstLinkTimeResp?

    @GET("/agreement/getAgreement")
    suspend fun getServiceUrl(): ServiceUrlResp?
}
