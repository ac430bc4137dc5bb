/*
 * Implements AdApi by forwarding each call, unchanged, to one of three Retrofit services.
 * RetrofitManager.getService builds each service on first use, each time with a different
 * BiddingAdApplication value. Switch config queries use the appId service, ad reports use the
 * appChannel service, and bidding reports use the appSecret service. The Lazy holders build each
 * service at most once and reuse it for all later calls.
 */
package com.zentetix.bidding.net

import app.ad.bidding.report.AdApi
import app.ad.core.result.AdReporter
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager
import com.zentetix.bidding.BiddingAdApplication
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Call

/**
 * 广告模块网络请求仓库
 */
object AdDataRepository : AdApi, BaseRepository() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * service.
     */
    private val serviceLazy: Lazy<AdApi> = lazy { RetrofitManager.getService(AdApi::class.java, BiddingAdApplication.appId) }
    private val reportServiceLazy: Lazy<AdApi> = lazy { RetrofitManager.getService(AdApi::class.java, BiddingAdApplication.appChannel) }
    private val javaReportServiceLazy: Lazy<AdApi> = lazy { RetrofitManager.getService(AdApi::class.java, BiddingAdApplication.appSecret) }

    private fun getJavaReportService() = javaReportServiceLazy.value

    private fun getReportService() = reportServiceLazy.value

    private fun getService() = serviceLazy.value


    /**
     * Suspends until the service returns the switch config, which may be null.
     */
    override suspend fun adSwitch(
        app_biz: String,
        project_version: String,
        sub_channel: String,
        channel: String,
        device_brand: String,
        device_model: String,
        system_version: String,
        extra: String
    ): AdConfigBaseInfo? {
        return getService().adSwitch(
            app_biz, project_version, sub_channel, channel, device_brand, device_model, system_version, extra
        )
    }

    /**
     * Returns a Call that has not been run; the caller must execute or enqueue it.
     */
    override fun biddingReport(body: RequestBody?): Call<JsonObject?>? {
        return getJavaReportService().biddingReport(body)
    }

    /**
     * Every argument is passed through in the same order.
     */
    override suspend fun reportAd(
        app_id: Int,
        vendor: String?,
        ad_type: Int,
        id_param: String?,
        local_result: Int,
        local_desc: String?,
        user_id: String?,
        scene: String?,
        eCPM: String?,
        currency: Int?,
        extra: String?,
        third_part_desc: String?,
        area_code: String?,
        type: Int,
    ): AdReporter? {
        return getReportService().reportAd(
            app_id,
            vendor,
            ad_type,
            id_param,
            local_result,
            local_desc,
            user_id,
            scene,
            eCPM,
            currency,
            extra,
            third_part_desc,
            area_code,
            type
        )
    }

}
