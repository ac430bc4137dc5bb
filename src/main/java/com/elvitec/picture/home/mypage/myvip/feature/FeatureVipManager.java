/*
 * Decides whether the cartoon VIP feature page should open today, keeping a record in the store as
 * a JSON map from date string to true under the single FEATURE_VIP_SHOWED_TAG key.
 * checkCartoonShowed opens the page through FeatureVipActivity with type 2 and records today when
 * allowed. showedCartoon only reads that same record, so a day written by checkCartoonShowed makes
 * showedCartoon return true for that day.
 */
package com.elvitec.picture.home.mypage.myvip.feature;

import android.content.Context;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.TimeUtil;
import com.seldeno.next.common.store.StoreImpl;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class FeatureVipManager {
    private static final String FEATURE_VIP_SHOWED_TAG = "FEATURE_VIP_SHOWED_TAG";

    /**
     * The holder defers creating the single instance until getInstance is first called, and JVM
     * class initialization creates it only once.
     */
    public static class SingletonHolder {
        private static final FeatureVipManager instance = new FeatureVipManager();

        private SingletonHolder() {
        }

        public static FeatureVipManager getInstance() {
            return instance;
        }
    }

    public static FeatureVipManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns false when it has just opened the page and true when it did nothing; a null context
     * returns true without touching the store. Example: a record {d1:true} read on day d2 has one
     * entry and no d2 key, so d2 is added, saved and the page opened; on day d3 the map has two
     * entries, so the page is not opened again.
     */
    public boolean checkCartoonShowed(final Context context) {
        if (context == null) {
            return true;
        }
        String featureVipSuc = StoreImpl.getInstance().getString(FEATURE_VIP_SHOWED_TAG, "");
        Map<String, Boolean> featureMap = null;
        if (!TextUtils.isEmpty(featureVipSuc)) {
            //有数据
            Type type = new TypeToken<Map<String, Boolean>>() {
            }.getType();
            featureMap = GsonUtils.fromJson(featureVipSuc, type);
            if (featureMap != null) {
                // Two recorded days is the cap, and keys are never removed, so from here on every
                // call returns true.
                if (featureMap.size() >= 2) {
                    return true;
                }
                String showDateTime = TimeUtil.getChineseDate();
                Boolean isShowed = featureMap.get(showDateTime);
                if (isShowed != null && isShowed) {
                    return true;
                } else {
                    featureMap.put(showDateTime,true);
                    // Saved before the page starts, so a second call on the same day already finds
                    // today's key.
                    StoreImpl.getInstance().putString(FEATURE_VIP_SHOWED_TAG, GsonUtils.toJson(featureMap));
                    FeatureVipActivity.startFeatureVipPage(context, 2);
                    return false;
                }
            }
        }
        // Reached only when nothing is stored or the JSON parsed to null; today is then treated as
        // not yet shown.
        if (featureMap == null) {
            //没有数据
            featureMap = new HashMap<>();
        }
        String showDateTime = TimeUtil.getChineseDate();
        Boolean isShowed = featureMap.get(showDateTime);
        if (isShowed != null && isShowed) {
            return true;
        } else {
            featureMap.put(showDateTime,true);
            StoreImpl.getInstance().putString(FEATURE_VIP_SHOWED_TAG, GsonUtils.toJson(featureMap));
            FeatureVipActivity.startFeatureVipPage(context, 2);
            return false;
        }
    }

    /**
     * True only when today's date key is stored as true; an empty or unparsable record gives
     * false.
     */
    public boolean showedCartoon() {
        String featureVipSuc = StoreImpl.getInstance().getString(FEATURE_VIP_SHOWED_TAG, "");
        if (!TextUtils.isEmpty(featureVipSuc)) {
            //有数据
            Type type = new TypeToken<Map<String, Boolean>>() {
            }.getType();
            Map<String, Boolean> featureMap = GsonUtils.fromJson(featureVipSuc, type);
            if (featureMap != null && featureMap.size() > 0) {
                String showDateTime = TimeUtil.getChineseDate();
                Boolean isShowed = featureMap.get(showDateTime);
                return isShowed != null && isShowed;
            }
        }
        return false;
    }
}
