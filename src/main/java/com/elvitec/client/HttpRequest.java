/*
 * getAdConfigByNet asks DataService for the switch config and passes the fetch count from
 * AdCodeUtils, which is turned into a string by concatenation.
 */
package com.elvitec.client;

import com.elvitec.ad.entity.AdControllerInfo;

import ad.common.AdCodeUtils;
import io.reactivex.Observable;

/**
 * Requests made outside any page: the switch config of an ad position, asked for with the number
 * of times this position's config has been fetched.
 */
public class HttpRequest {

    public static Observable<AdControllerInfo> getAdConfigByNet(String adCode) {
        return DataService.getInstance().getSwitch(adCode, AdCodeUtils.getCurrentFetchTimeCount(adCode) + "");
    }
}
