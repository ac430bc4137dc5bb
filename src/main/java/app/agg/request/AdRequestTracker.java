/*
 * Tracks requests keyed by ad id and their parameters keyed by ad code, each in a
 * ConcurrentHashMap. removeParam removes both the parameter and the request for its id.
 * getParam(code, id) falls back to a scan by ad id when the code is null or unregistered.
 */
package app.agg.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.logging.AggLogger;
import ad.result.AdParam;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequestTracker {

    private ConcurrentHashMap<String, AdRequest> requests = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, AdParam> adParams = new ConcurrentHashMap<>();

    public AdRequestTracker() {

    }

    /**
     * A null code makes ConcurrentHashMap throw NullPointerException, which is caught and printed
     * here.
     */
    public void addParam(AdParam adParam) {
        try {
            adParams.put(adParam.getAdsCode(), adParam);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One request per ad id; adding a second replaces the first.
     */
    public void addRequest(@NonNull AdRequest request) {
        requests.put(request.adParam.getAdsId(), request);
    }


    public AdParam getParam(String adsCode) {
        return adParams.get(adsCode);
    }

    public AdRequest getRequest(String adsId) {
        if (adsId == null) {
            return null;
        }
        if (requests != null) {
            return requests.get(adsId);
        }
        return null;
    }

    /**
     * Acts only when the code is registered; otherwise the request for the id is left in place.
     */
    public void removeParam(AdParam param) {
        if (adParams.get(param.getAdsCode()) != null) {
            adParams.remove(param.getAdsCode());
            removeRequest(param.getAdsId());
            AggLogger.exi("AggAd", "AdRequestTracker removeParam 删掉过后！！！！的参数 adParams.get(param.getAdsCode()) " + adParams.get(param.getAdsCode()));
        }

    }

    public void removeRequest(@NonNull String adsId) {
        requests.remove(adsId);
    }


    /**
     * Looks up the code first. Failing that, returns the first parameter whose ad id matches, and
     * when several share an id, which one wins depends on map iteration order.
     */
    public AdParam getParam(String adsCode, String adsId) {
        if (adsCode != null && adParams.get(adsCode) != null) {
            return adParams.get(adsCode);
        } else {// code 找不到时按 adsId 查找

            if (!TextUtils.isEmpty(adsId)) {
                for (Map.Entry<String, AdParam> entry : adParams.entrySet()) {
                    if (entry != null && entry.getValue() != null && entry.getValue().getAdsId() != null) {
                        if (entry.getValue().getAdsId().equals(adsId)) {
                            return adParams.get(entry.getKey());
                        }
                    }
                }
            }
        }
        return null;
    }
}
