/*
 * Builds a bidding report from the configuration detail, device ids and the platform's entries for
 * one resource, then posts it as JSON on a background thread. Each entry is marked as winner or
 * loser, may get a bidding count or a computed inquiry time, and is skipped while a GroMore
 * interstitial request is still in flight. The first overload only unwraps the detail.
 */
package app.ad.bidding.report;

import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.BiddingReportInfo;
import com.zentetix.bidding.bean.PlatformInfos;
import com.zentetix.bidding.net.AdDataRepository;
import com.google.gson.Gson;

import app.ad.interstitial.BiddingInterstitialManager;
import ad.bidding.util.AdLogger;
import ad.bidding.util.BiddingPlatform;
import app.util.DeviceInfo2;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class BiddingReporter {

    public static void reportBidding(AdConfigBaseInfo adConfigBaseInfo,
                                     BiddingPlatform biddingPlatform,
                                     String displayAdId,
                                     int resource) {
        reportBidding(adConfigBaseInfo.getDetail(), biddingPlatform, displayAdId, resource);
    }

    public static void reportBidding(AdConfigBaseInfo.DetailBean detailBean,
                                     BiddingPlatform biddingPlatform,
                                     String displayAdId,
                                     int resource) {
        BiddingReportInfo biddingReportInfo = new BiddingReportInfo();
        // The order number is the current time in milliseconds, so two reports in the same
        // millisecond share it.
        biddingReportInfo.orderNo = "" + System.currentTimeMillis();
        DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;
        biddingReportInfo.coid = deviceInfo.getCoid();
        biddingReportInfo.ncoid = deviceInfo.getNcoid();
        biddingReportInfo.unionID = deviceInfo.getUnionId();
        biddingReportInfo.adType = detailBean.getAdType();
        biddingReportInfo.adCode = detailBean.getAdsCode();
        biddingReportInfo.settlementType = 1;
        biddingReportInfo.displayAdsId = displayAdId;
        biddingReportInfo.presetPrice = biddingPlatform.getExEcpm();
        biddingReportInfo.platformInfos = new ArrayList<>();
        // Resource 21 sets the groMore flag here and, below, a bidding count on entries.
        if (resource == 21)
            biddingReportInfo.groMore = 1;
        AdLogger.i("AggAd", "BiddingReportUtils-reportBidding --------------------------------------------------------------------------------------------------------");
        for (PlatformInfos platformInfo : biddingPlatform.getPlatformInfos(resource)) {
            // The winning entry clears its fail reason and supplies both highest and settlement
            // price. With several winners the last one's price stays; with none, both stay unset.
            if ("获胜".equals(platformInfo.getBiddingResult())) {
                platformInfo.setFailReason("");
                biddingReportInfo.highestPrice = platformInfo.getHighestPrice();
                biddingReportInfo.settlementPrice = platformInfo.getHighestPrice();
            } else {
                platformInfo.setFailReason("价低");
            }

            // For resource 21, every entry except the Toutiao_SSP_Switch source gets a bidding
            // count of 2.
            if (resource == 21) {
                if (!platformInfo.getDataSource().equals("Toutiao_SSP_Switch"))
                    platformInfo.setBiddingTimes(2);
            }

            // A GroMore entry still loading is left out of the report
            if ("Toutiao_SSP_Switch".equals(platformInfo.getDataSource()) && biddingPlatform instanceof BiddingInterstitialManager) {
                // An entry is kept as soon as its request has ended or an inquiry time was
                // recorded; it is skipped only when both are missing.
                boolean getReqEnd = ((BiddingInterstitialManager) biddingPlatform).getToutiaoGroMoreInterstitial().isReqEnd();
                long inquiryTime = platformInfo.getInquiryTime();
                AdLogger.i("AggAd", "BiddingReportUtils-reportBidding gromore isReqEnd = " + getReqEnd);
                AdLogger.i("AggAd", "BiddingReportUtils-reportBidding gromore inquiryTime = " + inquiryTime);
                if (!getReqEnd && inquiryTime == 0) {
                    AdLogger.i("AggAd", "BiddingReportUtils-reportBidding gromore 请求中，不上报");
                    continue;
                }
            }

            // Fills a missing inquiry time with the time elapsed since its start, so a start 800
            // ms ago gives 800; entries with no start keep 0.
            if (platformInfo.getInquiryTime() == 0 && platformInfo.getInquiryTimeStart() != 0)
                platformInfo.setInquiryTime(System.currentTimeMillis() - platformInfo.getInquiryTimeStart());

            biddingReportInfo.platformInfos.add(platformInfo);
            AdLogger.w("AggAd", "BiddingReportUtils-repbi " + platformInfo);
        }
        AdLogger.i("AggAd", "BiddingReportUtils-reportBidding biddingReportInfo = " + biddingReportInfo);
        AdLogger.i("AggAd", "BiddingReportUtils-reportBidding --------------------------------------------------------------------------------------------------------");
        // The JSON is built on the calling thread, so the body holds the entries as they are at
        // this point.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(biddingReportInfo, BiddingReportInfo.class));
        // The call runs synchronously on a new thread; an IOException is only logged, with no
        // retry, and the response is not read.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Call call = AdDataRepository.INSTANCE.biddingReport(body);
                try {
                    call.execute();
                    AdLogger.i("AggAd", "BiddingReportUtils-reportBidding end a " + call);
                } catch (IOException e) {
                    AdLogger.i("AggAd", "BiddingReportUtils-reportBidding error " + e.getMessage());
                }
            }
        }).start();
    }
}
