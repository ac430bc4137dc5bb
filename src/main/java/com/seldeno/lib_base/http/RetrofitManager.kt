/*
 * Builds Retrofit service proxies backed by an OkHttpClient that has a disk cache, a fixed chain
 * of interceptors, a 10-second connect timeout and a persistent cookie jar. Each getService call
 * builds a fresh client and Retrofit instance, but every client shares the one lazily created
 * cookieJar. As a result, cookies set through one service are sent by all the others.
 */
package com.seldeno.lib_base.http

import com.seldeno.lib_base.BaseApp
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import app.crypto.interceptor.CacheControlInterceptor
import app.crypto.interceptor.CryptoInterceptor
import app.crypto.interceptor.LogInterceptorHolder
import app.crypto.interceptor.ParamInterceptor
import app.util.LogUtil
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object RetrofitManager {
    private const val CONNECT_TIMEOUT = 10
    val BASE_URL = ""
    /**
     * Created on first access and then reused by every client. Cookies are held in memory by
     * SetCookieCache and persisted to SharedPreferences, so they survive process restarts.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.appContext))
    }

    /**
     * 创建OkHttpClient
     */
    private fun createClient(): OkHttpClient {
        // The cache holds 10 * 1024 * 1024 = 10,485,760 bytes under cacheDir/net_cache.
        // Application interceptors see the request in the order they are added, so the logging
        // interceptor sees it only after the cache-control, param and crypto interceptors have
        // run.
        return OkHttpClient.Builder()
            .cache(
                Cache(
                    File(BaseApp.appContext.cacheDir, "net_cache"),
                    10 * 1024 * 1024
                )
            )
            .addInterceptor(CacheControlInterceptor(30))
            .addInterceptor(ParamInterceptor())
            .addInterceptor(CryptoInterceptor())
            .addInterceptor(LogInterceptorHolder.logInterceptor)
            .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .build()
    }


    /**
     * 获取服务
     * 根据传递的服务类获取相关服务
     */
    fun <T> getService(serviceClass: Class<T>, baseUrl: String? = null): T {
        LogUtil.d(BASE_URL)
        // Falls back to BASE_URL only when baseUrl is null. A new OkHttpClient is created on every
        // call, so callers that want to reuse a service should keep the returned proxy.
        return Retrofit.Builder()
            .client(createClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: BASE_URL)
            .build()
            .create(serviceClass)
    }
}
