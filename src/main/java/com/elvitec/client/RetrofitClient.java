/*
 * Builds Retrofit service proxies whose base URL, OkHttp client and query parameters depend on an
 * integer action code. The singleton from getInstance() builds a fresh OkHttpClient and Retrofit
 * on each create() call, records that Retrofit in a static map keyed by action, and returns the
 * proxy for the given interface. getDefault() reuses the stored Retrofit only for action 18 and
 * otherwise calls create() again. Each client rewrites Cache-Control by network state and logs
 * full bodies. It then adds fixed device and version query parameters, then Channel and
 * FirstLinkTime, before the common header interceptor runs.
 */
package com.elvitec.client;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonutils.NetWorkUtils;

import lib.biz.ad.net.CommonHeaderInterceptor;
import lib.common.base.interceptor.PictureBasicParamsInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * The same value is applied to connect, write and read timeouts, in seconds.
     */
    private static final int DEFAULT_TIME_OUT = 10;//超时时间 10s
    /**
     * 60 * 60 * 24 * 2 = 172800 seconds, or two days, used as the max-stale allowance when
     * offline.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;//缓存过期时间

    /**
     * Offline directive: accept only a cached response, even one up to 172800 seconds stale.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;

    /**
     * Online directive: max-age=0 treats any cached copy as already stale, so it must be
     * revalidated.
     */
    public static final String CACHE_CONTROL_AGE = "max-age=0";
    private Context context;

    private OkHttpClient okHttpClient;
    /**
     * Volatile so that the unlocked first null check in getInstance() sees a fully constructed
     * instance.
     */
    private static volatile RetrofitClient retrofitClient;
    /**
     * Holds the last Retrofit built per action; each create() call overwrites the entry for its
     * action, and getDefault() reads it back only for action 18.
     */
    private static Map<Integer, Retrofit> sRetrofitManager = new HashMap<>();

    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    private final Interceptor mRewriteCacheControlInterceptor = chain -> {
        Request request = chain.request();

        // Offline, the request is rebuilt with FORCE_CACHE before it proceeds.
        if (!NetWorkUtils.hasNetWork()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();

        }
        Response originalResponse = chain.proceed(request);
        if (NetWorkUtils.hasNetWork()) {
            //有网的时候读接口上的@Headers里的配置，你可以在这里进行统一的设置
            String cacheControl = request.cacheControl().toString();
            return originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // Offline, the response is marked public plus the only-if-cached, max-stale=172800
            // directive.
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, " + CACHE_CONTROL_CACHE)
                    .removeHeader("Pragma")
                    .build();
        }
    };

    /**
     * Private so instances come only from getInstance().
     */
    private RetrofitClient() {
    }

    /**
     * 获取缓存策略
     */
    @NonNull
    public static String getCacheControl() {
        // Gives callers the directive for the current network state: CACHE_CONTROL_AGE online,
        // CACHE_CONTROL_CACHE offline.
        return NetWorkUtils.hasNetWork() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    public static RetrofitClient getInstance() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two instances.
        if (retrofitClient == null) {
            synchronized (RetrofitClient.class) {
                if (retrofitClient == null) {
                    retrofitClient = new RetrofitClient();
                }
            }
        }
        return retrofitClient;
    }

    /**
     * Builds a new client on each call and also stores it in okHttpClient, so that field holds the
     * client from the latest create() for whatever action it used.
     */
    private OkHttpClient createOkHttpClient(int action) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        PictureBasicParamsInterceptor pictureBasicParamsInterceptor;
        // Action 12 uses the label parameter set and actions 17 and 18 the union-id set; every
        // other action uses the normal set, the only one that can add union_id.
        if (action == 12){              //不传union_id
            pictureBasicParamsInterceptor = getLabelPictureBasicParamsInterceptor();
        }else if (action == 18){
            pictureBasicParamsInterceptor = getUnionIdPictureBasicParamsInterceptor();
        }else if (action == 17) {
            pictureBasicParamsInterceptor = getUnionIdPictureBasicParamsInterceptor();
        }else {
            pictureBasicParamsInterceptor = getNormalPictureBasicParamsInterceptor();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)//设置超时时间
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)//设置写入超时时间
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)//设置读取连接超时时间
                .connectionPool(new ConnectionPool(8, 10, TimeUnit.SECONDS))//设置连接池
                .retryOnConnectionFailure(true)//设置是否重试
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(logging)
                .addInterceptor(pictureBasicParamsInterceptor)
                .addInterceptor(chain -> {
                    // The builder copies the original request and only its URL is replaced, so
                    // method, headers and body pass through unchanged.
                    Request.Builder builder1 = chain.request().newBuilder();
                    Request request = chain.request();
                    //配置公共url请求值
                    HttpUrl.Builder commBuilder = request.url().newBuilder();

                    String url = request.url().toString();
                    // Requests to device/reportInfo, and all action 18 requests, get no Channel
                    // parameter. Otherwise the source channel is sent unless it is empty or "-1",
                    // in which case the channel id is sent instead.
                    if (!url.contains("device/reportInfo")){
                        /*渠道id*/
                        if (action != 18){
                            if (!TextUtils.isEmpty(HeadParams.getSourceChannel()) && !"-1".equals(HeadParams.getSourceChannel())){
                                commBuilder.addQueryParameter("Channel", HeadParams.getSourceChannel());
                            }else {
                                commBuilder.addQueryParameter("Channel", HeadParams.getChannelId());
                            }
                        }
                    }

                    /*首次启动的时间*/
                    commBuilder.addQueryParameter("FirstLinkTime", HeadParams.getLinkTime());

                    // FirstLinkTime is added to every request, device/reportInfo included, before
                    // the rewritten request continues to CommonHeaderInterceptor.
                    return chain.proceed(builder1.url(commBuilder.build()).build());
                })
                .addInterceptor(new CommonHeaderInterceptor());

        okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * Adds an already-encoded form field only when the value is non-null, so null values are
     * skipped rather than written.
     */
    private static void bodyAddEncode(FormBody.Builder bodyBuilder, String key, String value){
        if (value != null){
            bodyBuilder.addEncoded(key, value);
        }
    }

    /**
     * Parameter set for action 12: coid, ncoid, install channel, version name and version code,
     * with no union_id.
     */
    private PictureBasicParamsInterceptor getLabelPictureBasicParamsInterceptor() {
        return new PictureBasicParamsInterceptor
                .Builder()
                .addQueryParam("coid", HeadParams.getCoid())                      // cid
                .addQueryParam("ncoid", HeadParams.getNcoid())                          // ncoid
                .addQueryParam("installChannel", HeadParams.getChannelId())   // 安装渠道
                .addQueryParam("verName", "2.0.6")                  // 版本号
                .addQueryParam("verCode", "1033")               // 版本Code
                .build();
    }

    private PictureBasicParamsInterceptor getNormalPictureBasicParamsInterceptor() {
        PictureBasicParamsInterceptor.Builder builder =  new PictureBasicParamsInterceptor
                .Builder()
                .addQueryParam("coid", HeadParams.getCoid())                      // cid
                .addQueryParam("ncoid", HeadParams.getNcoid())                          // ncoid
                .addQueryParam("installChannel", HeadParams.getChannelId())   // 安装渠道
                .addQueryParam("verName", "2.0.6")                  // 版本号
                .addQueryParam("verCode", "1033");               // 版本Code

        // union_id is added only when non-empty, so an absent union id sends no parameter at all
        // rather than an empty one.
        if (!TextUtils.isEmpty(HeadParams.getUnionId())){
            builder.addQueryParam("union_id",HeadParams.getUnionId());
        }
        return builder.build();
    }

    /**
     * Parameter set for actions 17 and 18, carrying the same five parameters as the label set.
     */
    private PictureBasicParamsInterceptor getUnionIdPictureBasicParamsInterceptor() {
        return new PictureBasicParamsInterceptor
                .Builder()
                .addQueryParam("coid", HeadParams.getCoid())                      // cid
                .addQueryParam("ncoid", HeadParams.getNcoid())                          // ncoid
                .addQueryParam("installChannel", HeadParams.getChannelId())   // 安装渠道
                .addQueryParam("verName", "2.0.6")                  // 版本号
                .addQueryParam("verCode", "1033")               // 版本Code
                .build();
    }

    public <T> T create(final Class<T> service, int action) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HostConstants.getHost(action))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient(action))
                .build();

        sRetrofitManager.put(action, retrofit);
        // The map entry is written before this check, so a null service still replaces the stored
        // Retrofit for this action before the exception is thrown.
        if (service == null) {
            throw new RuntimeException("The Api InterfaceServer is null!");
        }
        return retrofit.create(service);
    }

    public <T> T getDefault(Class<T> service, int action) {
        Retrofit retrofit = sRetrofitManager.get(action);

        // 只有 action 18 复用已创建的 Retrofit
        if (retrofit != null && action == 18) {
            return retrofit.create(service);
        }

        return create(service, action);
    }

}
