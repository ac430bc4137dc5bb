/*
 * Declares a Retrofit GET to the switch-list endpoint that passes three strings as query
 * parameters, and the suspend call returns the wrapper or null.
 */
package app.config.api

import app.config.model.CommonSwitchRespWrapperData
import retrofit2.http.GET
import retrofit2.http.Query

interface CommonSwitchApi {
    @GET("/AppKeeper/GetCommonSwitchList")
    suspend fun commonSwitch(
        @Query("SecondLinkTime") SecondLinkTime: String,
        @Query("name") name: String,
        @Query("gettime") gettime: String
    ): CommonSwitchRespWrapperData?
}
