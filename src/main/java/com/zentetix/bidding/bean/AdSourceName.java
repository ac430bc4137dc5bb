/*
 * Groups String constants for ad sources in an annotation that serves only as a namespace. One set
 * holds each source's display name, and the other holds the key of its on/off switch field, with
 * one key for each name.
 */
package com.zentetix.bidding.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of class files. Because the compile-time constants are
 * copied into each reader, changing a value means recompiling those readers.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdSourceName {
    //广点通 name
    String AD_NAME_GDT = "广点通";
    //百度 name
    String AD_NAME_BAIDU = "百度";
    //头条 name
    String AD_NAME_TOUTIAO = "头条";
    //穿山甲SSP
    String AD_NAME_TOUTIAO_SSP = "穿山甲SSP";
    //广点通SSP
    String AD_NAME_GDT_SSP = "广点通SSP";
    //快手
    String AD_NAME_KUAI_SHOU = "快手";
    //快手ssp
    String AD_NAME_KS_SSP = "快手SSP";

    //广点通开关字段
    String AD_SOURCE_GDT = "GDT_Switch";
    //百度开关字段
    String AD_SOURCE_BAIDU = "Baidu_Switch";
    //头条开关字段
    String AD_SOURCE_TOUTIAO = "Toutiao_Switch";
    //穿山甲SSP字段
    String AD_SOURCE_TOUTIAO_SSP = "Toutiao_SSP_Switch";
    //广点通SSP字段
    String AD_SOURCE_GDT_SSP = "GDT_SSP_Switch";
    //快手字段
    String AD_SOURCE_KUAI_SHOU = "KuaiShou_Switch";
    //快手SSP字段
    String AD_SOURCE_KS_SSP = "KuaiShouSSP_Switch";


}
