/*
 * Retrofit interface for one switch-config request. getRewardOrFullAd sends a GET with a
 * Cache-Control header and five query values, and emits the Gson-parsed AdControllerInfo through
 * an RxJava Flowable. getDefault builds the service, and getCacheControl supplies the header value
 * that callers pass in.
 */
package ad.api;

import com.elvitec.ad.entity.AdControllerInfo;
import com.zentetix.bidding.BiddingAdApplication;

import io.reactivex.Flowable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The ad server's switch config of one ad position (AdsSwitch/GetSwitch), as the reward and
 * full-screen video pages ask for it.
 */
public interface AdApi {

    /**
     * The Flowable emits the parsed body once the request runs on subscription; query values are
     * sent exactly as the caller gives them.
     */
    @GET("AdsSwitch/GetSwitch")
    Flowable<AdControllerInfo> getRewardOrFullAd(@Header("Cache-Control") String cacheControl,
                                                 @Query("adsCode") String adsCode,
                                                 @Query("wifi") String wifi,
                                                 @Query("version") String version,
                                                 @Query("userTag") String userTag,
                                                 @Query("platform") String platform);

    /** The service on the ad module's switch host; every host type of the ad pages is that host. */
    static AdApi getDefault(int hostType) {
        // A new Retrofit instance and service are built on every call, so callers that keep the
        // returned service avoid rebuilding it.
        return new Retrofit.Builder()
                .baseUrl(BiddingAdApplication.appId)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AdApi.class);
    }

    /** Configs change on the server at any time, so none is taken from a cache. */
    static String getCacheControl() {
        return "no-cache";
    }
}
