/*
 * Int constants 1 to 5 for a user's access state; with source retention the IntDef check is
 * lint-only, and any int still compiles.
 */
package com.elvitec.picture.indef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoginType.USER_IS_VIP, LoginType.OPEN_VIDEO, LoginType.OPEN_VIP, LoginType.NOT_HAVE_AD_CONFIG, LoginType.OPEN_VIDEO_TIME_IN})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginType {
    int USER_IS_VIP = 1;
    int OPEN_VIDEO = 2;
    int OPEN_VIP = 3;
    int OPEN_VIDEO_TIME_IN = 4;
    //没有广告位
    int NOT_HAVE_AD_CONFIG = 5;
}
