/*
 * Shared constants for the ad code: slot code strings, app and slot id values, preference keys for
 * ad state and info, event names for show, error, click, show end and skip, and integer codes. Of
 * these, AdController reads just the open-page main and first-page slot codes, both in
 * shouldFilterDownApp.
 */
package ad.common;

public class AdConstants {


    /**
     * Same value as AD_CODE_1.
     */
    public static final int AD_CODE_DEFAULT = 1;
    /**
     * With PIC_OPENPAGEAD_MAIN_SLOT, one of the two codes for which shouldFilterDownApp returns
     * false; every other code returns true.
     */
    public static final String PIC_FIRSTPAGE_AD_SLOT="pic_firstpage_ad";
    public static final String PIC_OPENPAGEAD_MAIN_SLOT="pic_openpagead_main";
    public static final String PIC_OPENPAGEAD_SPARE1_SLOT="pic_openpagead_spare1";
    public static final String PIC_OPENPAGEAD_SPARE2_SLOT="pic_openpagead_spare2";
    public static final String CLEAN_HOTNEWSTAB_JR_SLOT="clean_hotnewstab_jr_ad";
    public static final String CLEAN_WXFINISH_PAGEBACK_SCREENVIDEO_SLOT="clean_wxfinish_pageback_screenvideo_ad";
    public static final String CLEAN_WLJS_JLVIDEO_SLOT="clean_wljs_jlvideo";
    public static final String CLEAN_JSFINISH_SCREENVIDEO_SPARE1_SLOT="clean_jsfinish_screenvideo_spare1";
    public static final String CLEAN_ALLFINISH_SCREENVIDEO_SPARE2_SLOT="clean_allfinish_screenvideo_spare2";
    public static final String CLEAN_SCENE_TRIGGER_SLOT="clean_scene_trigger_ad";
    public static final String CLEAN_ALLLOCATION_SCREEN_SLOT="clean_alllocation_screenad";
    public static final String FULL_CODE_KEY = "key_for_full_code";



    /**
     * 产品id
     */

    public static final String AD_APP_KEY = "YOUR_AD_APP_KEY";
    public static final String AD_APP_ID_1 = "YOUR_AD_APP_ID_1";
    public static final String AD_APP_ID_2 = "YOUR_AD_APP_ID_2";
    public static final String AD_SLOT_ID_1 = "YOUR_AD_SLOT_ID_1";
    public static final String AD_SLOT_ID_2 = "YOUR_AD_SLOT_ID_2";
    public static final String AD_APP_ID_3 = "YOUR_AD_APP_ID_3";
    public static final String AD_APP_ID_4 = "YOUR_AD_APP_ID_4";
    /**
     * 广告相关常用key
     */
    public static final String AD_STATE_PREF_KEY = "clean_ad_state";
    /**
     * Paired with AD_STATE_PREF_KEY; both values carry the clean_ prefix shared by the clean slot
     * codes above.
     */
    public static final String AD_INFO_PREF_KEY = "clean_ad_info";
    /**
     * AppLog事件埋点
     */
    // 广告展示
    public static final String AD_SHOW_EVENT = "ad_show";
    // 广告失败
    public static final String AD_ERROR_EVENT = "ad_error";
    // 广告被点击
    public static final String AD_CLICK_EVENT = "ad_click";
    // 广告展示完成
    public static final String AD_SHOW_END_EVENT = "ad_show_end";
    // 跳过开屏广告
    public static final String AD_SKIPPED_EVENT = "ad_skipped";

    /**
     * Integer codes whose values equal their suffixes; AD_CODE_1 has the same value as
     * AD_CODE_DEFAULT, so a comparison cannot tell the two apart.
     */
    public static final int AD_CODE_1 = 1;
    public static final int AD_CODE_2 = 2;
    public static final int AD_CODE_4 = 4;
    public static final int AD_CODE_6 = 6;
    public static final int AD_CODE_10 = 10;
    public static final int AD_CODE_15 = 15;
    public static final int AD_CODE_17 = 17;
    public static final int AD_CODE_20 = 20;
    public static final int AD_CODE_25 = 25;
    /**
     * 广告产品ID
     */
    public static final String AD_APP_ID_5 = "YOUR_AD_APP_ID_5";
    public static final String AD_APP_ID_6 = "YOUR_AD_APP_ID_6";

    public static final String AD_EMPTY_PLACEHOLDER = "-----";

}
