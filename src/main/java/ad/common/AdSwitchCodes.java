/*
 * String codes for ad slots and switches, grouped by blank lines, with no logic of their own. Any
 * code matching against them compares the string values, so changing a value alters what matches
 * while renaming a constant does not.
 */
package ad.common;

/**
 * 描述：广告位开关编码
 */
public class AdSwitchCodes {

    /**
     * Codes in this first group end in _ad or _topad, unlike the _switch codes further down.
     */
    public static final String PHOTO_FINISH_TOP_AD = "photo_finish_topad";
    public static final String EDIT_FINISH_RECOMMEND_AD = "editfinish_recommend_ad";
    public static final String PIC_CHOICE_AD = "pic_choice_ad";

    public static final String PIC_TYPE_TOP_AD = "pic_type_topad";
    public static final String CARTOON_FACE_TC_AD = "cartoonface_tc_ad";
    public static final String INTEREST_FACE_TC_AD = "interestface_tc_ad";
    public static final String CARTOON_FACE_REWARD_FULL_AD = "cartoonface_reward_full_ad";

    public static final String MHLTX_QSY_AD_SWITCH = "mhltx_qsyad_switch";
    public static final String VIP_DIALOG_REWARD_VIDEO_SWITCH = "vip_dialog_rewardvideo_switch";
    public static final String PHOTO_FINISH_QSY_SWITCH = "photofinish_qsy_switch";

    /**
     * Five codes sharing the jlspad_switch suffix that differ only in their prefix.
     */
    public static final String XCB_JLSP_AD_SWITCH = "xcb_jlspad_switch";
    public static final String KSXT_JLSP_AD_SWITCH = "ksxt_jlspad_switch";
    public static final String PT_JLSP_AD_SWITCH = "pt_jlspad_switch";
    public static final String MHL_JLSP_AD_SWITCH = "mhl_jlspad_switch";
    public static final String MB_JLSP_AD_SWITCH = "mb_jlspad_switch";

    public static final String FIRSTPAGE_BZXQY_AD_SWITCH = "firstpage_bzxqyad_switch";
    public static final String BZPAGE_TC_AD_SWITCH = "bzpage_tcad_switch";

    /**
     * Four first-page codes; the two mblb entries differ only in their digit.
     */
    public static final String FIRSTPAGE_TC_AD_SWITCH = "firstpage_tcad_switch";
    public static final String FIRSTPAGE_MBLB1_AD_SWITCH = "firstpage_mblb1ad_switch";
    public static final String FIRSTPAGE_MBLB2_AD_SWITCH = "firstpage_mblb2ad_switch";
    public static final String FIRSTPAGE_XHTC_AD_SWITCH = "firstpage_xhtcad_switch";

    public static final String TXXZ_TC_AD_SWITCH = "txxz_tcad_switch";

    public static final String CCB_QSY_SWITCH = "ccb_qsy_switch";

    public static final String XCB_DLYM_AD_SWITCH = "xcb_dlymad_switch";

    public static final String TXZZ_GG_SWITCH = "txzz_gg_switch";

    public static final String BZ_GG_SWITCH = "bz_gg_switch";
}
