/*
 * Int constants that name which entry point opened the VIP feature page. The IntDef lets lint flag
 * other ints passed where a FeatureType is expected.
 */
package com.elvitec.picture.home.mypage.myvip.feature;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {FeatureType.ERASE_ALONE, FeatureType.ERASE_NORMAL, FeatureType.HOME_CARTOON,
    FeatureType.CARTOON_DETAIL, FeatureType.MINE_PAGE})
@Retention(RetentionPolicy.CLASS)
public @interface FeatureType {

    /**
     * 独立版本的智能擦除
     */
    int ERASE_ALONE = 0;

    /**
     * 普通智能擦除
     */
    int ERASE_NORMAL = 1;

    /**
     * 首页的漫画脸
     */
    int HOME_CARTOON = 2;

    /**
     * 漫画脸详情页
     */
    int CARTOON_DETAIL = 3;

    /**
     * 我的界面
     */
    int MINE_PAGE = 5;

}
