/*
 * A Retrofit service interface: the caller's Retrofit instance supplies the base URL and the
 * converter that builds AdConfigBaseInfo, JsonObject and AdReporter from the answers. adSwitch and
 * reportAd are suspend calls that return the parsed body. biddingReport instead returns a Call
 * that sends nothing until the caller executes or enqueues it. Each @Query argument becomes a URL
 * parameter, and Retrofit leaves out any whose value is null, so reportAd's nullable fields are
 * simply missing when unset.
 */
package app.ad.bidding.report

import app.ad.core.result.AdReporter
import com.google.gson.JsonObject
import com.zentetix.bidding.bean.AdConfigBaseInfo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The ad server: the switch config of an ad position, the bidding result report and the show or
 * click report.
 */
interface AdApi {

    /**
     * The app_biz argument goes out as adsCode, and extra is sent even when it is empty.
     */
    @GET("AdsSwitch/GetSwitch")
    suspend fun adSwitch(
        @Query("adsCode") app_biz: String,
        @Query("project_version") project_version: String,
        @Query("sub_channel") sub_channel: String,
        @Query("channel") channel: String,
        @Query("device_brand") device_brand: String,
        @Query("device_model") device_model: String,
        @Query("system_version") system_version: String,
        @Query("extra") extra: String
    ): AdConfigBaseInfo?

    @POST("AdsBidding/Report")
    fun biddingReport(@Body body: RequestBody?): Call<JsonObject?>?

    @GET("AdsReport/Report")
    suspend fun reportAd(
        @Query("app_id") app_id: Int,
        @Query("vendor") vendor: String?,
        @Query("ad_type") ad_type: Int,
        @Query("id_param") id_param: String?,
        @Query("local_result") local_result: Int,
        @Query("local_desc") local_desc: String?,
        @Query("user_id") user_id: String?,
        @Query("scene") scene: String?,
        @Query("eCPM") eCPM: String?,
        @Query("currency") currency: Int?,
        @Query("extra") extra: String?,
        @Query("third_part_desc") third_part_desc: String?,
        @Query("area_code") area_code: String?,
        @Query("type") type: Int,
    ): AdReporter?
}
