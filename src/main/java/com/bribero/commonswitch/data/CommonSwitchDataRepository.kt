/*
 * Answers CommonSwitchApi calls by passing them to a Retrofit service built for
 * CommonSwitchConfig.host. Each call runs inside BaseRepository's callByIO.
 */
package com.bribero.commonswitch.data

import app.config3.CommonSwitchConfig
import app.config.api.CommonSwitchApi
import app.config.model.CommonSwitchRespWrapperData
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager

object CommonSwitchDataRepository : BaseRepository(), CommonSwitchApi {
    /**
     * The Retrofit service is created on the first call.
     */
    private val service: CommonSwitchApi by lazy {
        RetrofitManager.getService(
            CommonSwitchApi::class.java,
            CommonSwitchConfig.host
        )
    }

    override suspend fun commonSwitch(
        SecondLinkTime: String,
        name: String,
        gettime: String
    ): CommonSwitchRespWrapperData? {
        return callByIO {
            service.commonSwitch(SecondLinkTime, name, gettime)
        }
    }
}
