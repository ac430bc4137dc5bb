package com.zentetix.bidding.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps these as compile-time int constants only. The codes are neither
 * contiguous nor in numeric order, so look them up by value.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdSource {
    //关闭
    int AD_CLOSE = 0;
    //广点通
    int AD_GDT = 2;
    //百度
    int AD_BAIDU = 4;
    //头条
    int AD_TOUTIAO = 10;
    //360
    int AD_360 = 12;
    //广点通2.0
    int AD_GDT2_0 = 15;
    //oppo
    int AD_OPPO = 17;
    //广点通SSP
    int AD_GDTSSP = 18;
    //广点通新模板
    int AD_GDT_EXPRESS = 26;
    //快手
    int AD_KUAISHOU = 20;
    //快手ssp
    int AD_KUAISHOU_SSP = 30;
    //穿山甲ssp
    int AD_TOUTIAO_SSP = 21;
    //穿山甲新模板
    int AD_TOUTIAO_EXPRESS = 106;
    //um-sdk
    int AD_UM = 29;

    //百度联盟
    int AD_BAIDU_CONTENT = 413;

    //其他
    int AD_OTHERS = 10001;
}
