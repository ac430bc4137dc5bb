/*
 * Fetches channel attribution data, service URLs and a first-link server time through Retrofit,
 * running each request inside callByIO. Two lazily built ChannelApi clients point at different
 * hosts: getChannelAndTime and getServiceUrl use the URL host, while serverTime uses the
 * service-time host. getServiceUrl hands its response to ServiceUrls, and serverTime returns a
 * locally cached time when one exists, saving a fresh one to preferences otherwise.
 */
package com.bribero.splash.data

import android.text.TextUtils
import app.channel.model.ChannelApi
import app.channel.model.ChannelDetail
import app.channel.model.ChannelResponse
import app.channel.model.FirstLinkTimeResp
import app.channel.model.ServiceUrlResp
import app.config.url2.UrlConfig
import app.config2.AppConstants
import app.endpoint.ServiceUrls
import app.util.DeviceInfo2
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils

object UrlDataRepository : BaseRepository(), ChannelApi {
    private val serviceJava by lazy {
        RetrofitManager.getService(
            ChannelApi::class.java,
            UrlConfig.getUrlHost
        )
    }
    private val service: ChannelApi by lazy {
        RetrofitManager.getService(
            ChannelApi::class.java,
            UrlConfig.getServiceTimeHost
        )
    }
    override suspend fun getChannelAndTime(
        imei: String,
        oaid: String,
        androidId: String,
        currentChannel: String
    ): ChannelResponse? {
        return callByIO {
            // A failed request yields null instead of an error
            return@callByIO runCatching {
                serviceJava.getChannelAndTime(imei, oaid, androidId, currentChannel)
            }.getOrNull()
        }
    }

    override suspend fun getServiceUrl(): ServiceUrlResp? {
        return callByIO {
            // A null response skips ServiceUrls and returns null; unlike getChannelAndTime, an
            // exception from this call is not caught here.
            return@callByIO serviceJava.getServiceUrl()?.apply {
                ServiceUrls.setServiceUrl(this)
            }
        }
    }

    override suspend fun serverTime(): FirstLinkTimeResp? {
        return callByIO {
            // Reuse the first link time stored earlier, if any
            val cacheTime = DeviceInfo2.getFirstLinkTime()
            // A null or empty cached value falls through to the network request.
            if (!TextUtils.isEmpty(cacheTime)) {
                // Wraps the cached time in a response object so callers get the same type as from
                // the server and no request is made.
                return@callByIO FirstLinkTimeResp(ChannelDetail(cacheTime, 200))
            }

            return@callByIO service.serverTime()?.apply {
                // Saves the returned dt under KEY_FIRST_LINK_TIME; a null response saves nothing.
                SpUtils.putString(AppConstants.KEY_FIRST_LINK_TIME, this.detail.dt)
            }
        }
    }

}
