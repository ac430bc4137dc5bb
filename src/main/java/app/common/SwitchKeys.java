/*
 * Holds the string keys of feature switches as public constants. Each value is its constant's name
 * in lowercase. All of them are compile-time constants that the compiler copies into callers, so a
 * changed value takes effect only where callers are recompiled.
 */
package app.common;

public class SwitchKeys {

    /**
     * Keys are grouped by shared prefix, such as discover_, ksxt_ and firstpage_. The prefix is
     * part of the value, so renaming a group changes every key in it.
     */
    public static final String DISCOVER_CAMSHOW_SWITCH ="discover_camshow_switch";

    public static final String DISCOVER_WALLPAPERSHOW_SWITCH ="discover_wallpapershow_switch";

    public static final String NEWUSER_XTK_SHOW ="newuser_xtk_show";
    public static final String OLDUSER_XTK_SHOW ="olduser_xtk_show";

    public static final String FIRSTPAGE_HTKG_SWITCH = "firstpage_htkg_switch";

    /**
     * The ksxt_ keys are spread across the file: most are here, and KSXT_TYB_SWITCH and
     * KSXT_WZ_SWITCH come further down.
     */
    public static final String KSXT_ZNMH_SWITCH ="ksxt_znmh_switch";

    public static final String KSXT_TZ_SWITCH ="ksxt_tz_switch";

    public static final String KSXT_LJ_SWITCH ="ksxt_lj_switch";

    public static final String KSXT_MSK_SWITCH ="ksxt_msk_switch";

    public static final String KSXT_RXMR_SWITCH ="ksxt_rxmr_switch";

    public static final String KSXT_CCB_SWITCH ="ksxt_ccb_switch";

    public static final String FIRSTPAGE_CCB_SWITCH ="firstpage_ccb_switch";

    public static final String ALL_HYXT_SWITCH ="all_hyxt_switch";

    public static final String FIRSTPAGE_MHLTX_SWITCH ="firstpage_mhltx_switch";

    /**
     * Unlike most entries, this key has no _switch ending, and neither do the two *_XTK_SHOW keys,
     * OPEN_SAVE_ACCESS, OPEN_IMEI_ACCESS or CLEAN_GDT_ADFILTER_KEY, so no code can count on that
     * suffix.
     */
    public static final String VIP_GET_REWARDVIDEO_TO_UNLOCK ="vip_get_rewardvideo_to_unlock";
    public static final String SP_HY_SWITCH ="sp_hy_switch";

    public static final String FIRSTPAGE_TC_SWITCH ="firstpage_tc_switch";

    public static final String FIRSTPAGE_HBXFC_SWITCH ="firstpage_hbxfc_switch";

    public static final String OPPOPUSH_QX_SWITCH ="oppopush_qx_switch";

    /**
     * ALL_AD_SWITCH and ALL_HYXT_SWITCH are the only two keys with an all_ prefix.
     */
    public static final String ALL_AD_SWITCH ="all_ad_switch";


    public static final String OLD_FIRSTPAGE_SWITCH ="old_firstpage_switch";


    public static final String CCB_BXSX_SWITCH ="ccb_bxsx_switch";


    public static final String MHL_BXSX_SWITCH ="mhl_bxsx_switch";

    public static final String OPEN_NEWGNYD_SWITCH ="open_newgnyd_switch";

    public static final String OPEN_NEWGNCCB_SWITCH ="open_newgnccb_switch";

    public static final String MHLTPXZ_HYYM_SWITCH ="mhltpxz_hyym_switch";

    public static final String EMPOWERPAGE_SWITCH ="empowerpage_switch";


    public static final String CCBTPXZ_HYYM_SWITCH ="ccbtpxz_hyym_switch";


    public static final String SYSEMPOWERPAGE_SWITCH ="sysempowerpage_switch";


    public static final String SYMC_JRGN_SWITCH ="symc_jrgn_switch";

    public static final String PIC_OPENPAGEAD_SWITCH ="pic_openpagead_switch";

    public static final String XCB_DLYM_SWITCH ="xcb_dlym_switch";

    public static final String FIRSTPAGE_SYSEMPOWER_IMEISWITCH ="firstpage_sysempower_imeiswitch";


    public static final String FIRSTPAGE_MHLQP_SWITCH ="firstpage_mhlqp_switch";

    public static final String OPEN_SAVE_ACCESS ="open_save_access";


    public static final String RJJ_TC_SWITCH ="rjj_tc_switch";

    public static final String OPEN_IMEI_ACCESS ="open_imei_access";

    public static final String SP_HYKG_SWITCH ="sp_hykg_switch";

    public static final String USER_INT_SWITCH ="user_int_switch";

    public static final String MHL_ZFYSHOW_SWITCH ="mhl_zfyshow_switch";

    public static final String FIRSTPAGE_LB_SWITCH ="firstpage_lb_switch";

    public static final String MHXQY_WL_SWITCH ="mhxqy_wl_switch";

    public static final String FIRSTPAGE_SHOW_SWITCH ="firstpage_show_switch";

    public static final String ZFSB_WL_SWITCH ="zfsb_wl_switch";

    /**
     * The only key here with both a clean_ prefix and a _key ending.
     */
    public static final String CLEAN_GDT_ADFILTER_KEY = "clean_gdt_adfilter_key";

    /**
     * NDTC_SP_SWITCH, JDTC_SP_SWITCH, YDTC_SP_SWITCH and ZDTC_SP_SWITCH form a set sharing the
     * _sp_switch ending, interleaved with the wallpaper and first-page keys.
     */
    public static final String NDTC_SP_SWITCH = "ndtc_sp_switch";

    public static final String TRENDS_WALLPAPER_SWITCH = "trends_wallpaper_switch";

    public static final String JDTC_SP_SWITCH = "jdtc_sp_switch";

    public static final String FIRST_PAGE_WALLPAPER_SWITCH = "first_page_wallpaper_switch";

    public static final String YDTC_SP_SWITCH = "ydtc_sp_switch";

    public static final String FIRSTPAGE_PUZZLE_SWITCH = "firstpage_puzzle_switch";

    public static final String ZDTC_SP_SWITCH = "zdtc_sp_switch";

    public static final String  FIRSTPAGE_RXMH_SWITCH = "firstpage_rxmh_switch";

    public static final String  QY_DHY_SWITCH = "qy_dhy_switch";

    public static final String FIRSTPAGE_COMICFACE_SWITCH = "firstpage_comicface_switch";

    public static final String FIRSTPAGE_GNDL_SWITCH = "firstpage_gndl_switch";

    public static final String FIRSTPAGE_CAM_SWITCH = "firstpage_cam_switch";

    /**
     * The bxtc and xhybx keys repeat one ending over different prefixes, namely ccb and txzc, then
     * ccb, tx and bz, and each one is a separate value.
     */
    public static final String CCB_BXTC_SWITCH = "ccb_bxtc_switch";

    public static final String FIRSTPAGE_KOUTU_SWITCH = "firstpage_koutu_switch";
    public static final String TXZC_BXTC_SWITCH = "txzc_bxtc_switch";

    public static final String MINEPAGE_LJMORE_SWITCH = "minepage_ljmore_switch";

    public static final String BZ_BXTZ_SWITCH = "bz_bxtz_switch";

    public static final String HOMEPAGE_FASTEDIT_TEMPLATE_SWICH = "homepage_fastedit_template_swich";
    public static final String FH_WLTC_SWITCH = "fh_wltc_switch";

    public static final String MODBQ_SECOND_SWITCH = "modbq_second_switch";

    public static final String DLY_SKIP_SWITCH = "dly_skip_switch";

    public static final String KSXT_TYB_SWITCH = "ksxt_tyb_switch";

    public static final String CCB_XHYBX_SWITCH = "ccb_xhybx_switch";

    public static final String KSXT_WZ_SWITCH = "ksxt_wz_switch";
    public static final String TX_XHYBX_SWITCH = "tx_xhybx_switch";

    public static final String CARTOONFACE_DZ_SWICTH = "cartoonface_dz_swicth";

    public static final String BZ_XHYBX_SWITCH = "bz_xhybx_switch";

    public static final String FIRSTPAGE_TYWZ_SWITCH = "firstpage_tywz_switch";
    public static final String KQ_MFSY_SWITCH = "kq_mfsy_switch";


    /**
     * The last two firstpage_ keys follow the same pattern as those above, and a key added at the
     * end should keep the lowercase-name rule.
     */
    public static final String FIRSTPAGE_DISCOVER_SWITCH ="firstpage_discover_switch";

    public static final String FIRSTPAGE_SC_SWITCH ="firstpage_sc_switch";
}
