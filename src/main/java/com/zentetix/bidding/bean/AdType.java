package com.zentetix.bidding.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广告类型 自定义注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdType {
    //启动页开屏
    int TYPE_HEAD_AD = 1;
    //信息流广告
    int TYPE_NEWS_AD = 2;
    //备用广告
    int TYPE_BACKUP_AD = 3;
    //聚合广告
    int TYPE_ASSEMBLE_AD = 4;
}
