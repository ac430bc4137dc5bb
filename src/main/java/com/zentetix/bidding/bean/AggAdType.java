package com.zentetix.bidding.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广告类型聚合 banner,激励视频,原生广告,插屏,开屏,信息流
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AggAdType {
    //banner广告
    int CLEAN_BANNER_TYPE = 0;
    //开屏
    int CLEAN_OPEN_AD_TYPE = 1;
    //插屏广告
    int CLEAN_INSERT_AD_TYPE = 2;
    //原生广告
    int CLEAN_NATIVE_AD_TYPE = 3;
    //轮播广告(简单信息流)
    int CLEAN_LUNBO_AD_TYPE = 4;
    //视频广告(新信息流)
    int CLEAN_VIDEO_AD_TYPE = 5;
    //模板广告(模板原生)
    int CLEAN_NATIVE_MUBAN_AD_TYPE = 6;
    //互动广告
    int CLEAN_HUDONG_AD_TYPE = 7;
    //最强推荐
    int CLEAN_ZZTJ_AD_TYPE = 8;
    //激励视频
    int CLEAN_REWARD_AD_TYPE = 9;
    //自定义view(信息流广告类型)
    int CLEAN_DRAW_AD_TYPE = 10;
    //全屏插屏广告
    int CLEAN_INSERT_FULL_AD_TYPE = 11;
    //渲染插屏广告
    int CLEAN_INSERT_TEMPLATE_AD_TYPE = 12;
    //百度联盟广告
    int CLEAN_BAIDU_UNION_AD_TYPE = 13;
    //渲染新插屏广告
    int CLEAN_NEW_INSERT_TEMPLATE_AD_TYPE = 15;

    //不设置
    int NULL_TYPE = -1;
}
