/*
 * Wraps the Umeng MobclickAgent analytics SDK in static helpers and holds the event-id and
 * parameter-key strings that callers pass to it. The lifecycle and page helpers log through Logger
 * and then forward to MobclickAgent. The event helpers send either a bare id or an id plus a
 * string map, using the caller's Context or CommonApplication.getAppContext(). Two methods share a
 * timestamp slot in PrefsUtil under key + "_last_time": callers check isUmengLastTimeAfterOneDay
 * and then record with putUmengLastTime. Nothing is kept per object; every member is static.
 */
package com.open.thirdparty.bigdata;

import android.content.Context;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers go through the class name. The only state lives in PrefsUtil
 * and in the SDK, never in fields of this class. The string fields below are the vocabulary for
 * the methods above: an id for the event overloads, or a key for the maps given to onEventCount
 * and onEventOneKeyCount.
 */
public class UMengAgent {

    /**
     * Returns true when TimeUtil.getOffectDay, given the current time and the stamp written by
     * putUmengLastTime, yields 1 or more. The prefs key is built by appending a suffix, so for key
     * "share" both methods use "share_last_time". A check-then-record caller must pass the
     * identical key string to both methods. Otherwise the check keeps reading a slot that the
     * record call never writes. What PrefsUtil returns for a slot that was never written is
     * decided there, not here.
     */
    public static boolean isUmengLastTimeAfterOneDay(String key) {
        // The "_last_time" suffix must match the one in putUmengLastTime character for character.
        // If either side changes alone, the two methods lose their shared slot.
        long lastTime = PrefsUtil.getInstance().getLong(key + "_last_time");
        // new Date().getTime() gives epoch milliseconds, the same unit and origin as
        // System.currentTimeMillis() in putUmengLastTime. The two values passed to getOffectDay
        // are therefore directly comparable.
        long currentTime = new Date().getTime();
        // The current time goes first and the stored time second. Only a result of 1 or more
        // returns true; 0 and any negative result return false, so an offset of exactly 1 already
        // passes.
        return (TimeUtil.getOffectDay(currentTime, lastTime)) >= 1;
    }

    /**
     * Overwrites the stamp for key + "_last_time" with the current epoch milliseconds, which
     * restarts the interval that isUmengLastTimeAfterOneDay measures. For example, a call with key
     * "share" at 1,700,000,000,000 ms stores that number in "share_last_time". Calling it before
     * the check, rather than after a successful report, makes the next check compare against this
     * newer time.
     */
    public static void putUmengLastTime(String key) {
        PrefsUtil.getInstance().putLong(key + "_last_time", System.currentTimeMillis());
    }

    /**
     * Logs a fixed line and then hands the context to MobclickAgent.onResume. This class does not
     * track whether a matching onPause follows. Pairing each resume with a pause on the same
     * context is the caller's duty.
     */
    public static void onResume(Context pContext) {
        Logger.i(Logger.TAG, "UmengAgent", "UMengAgent---onResume ---- 2544 --  ");
        // The context is passed through unchanged, with no null check here.
        MobclickAgent.onResume(pContext);
    }

    /**
     * Counterpart of onResume: it logs a fixed line and forwards to MobclickAgent.onPause. Nothing
     * here checks that onResume ran first for the same context.
     */
    public static void onPause(Context pContext) {
        Logger.i(Logger.TAG, "UmengAgent", "UMengAgent---onPause ---- 2553 --  ");
        MobclickAgent.onPause(pContext);
    }

    /**
     * Forwards the page name to MobclickAgent.onPageStart. The log line is fixed text and does not
     * include the name. The name is sent untrimmed.
     */
    public static void onPageStart(String pviewname) {
        Logger.i(Logger.TAG, "UmengAgent", "UMengAgent---onPageStart ---- 2556 -- ");
        // No normalization happens before the call, so " home" and "home" reach the SDK as two
        // different names.
        MobclickAgent.onPageStart(pviewname);
    }

    /**
     * Pass the exact string given to onPageStart. Like the start call, this one sends the name as
     * given and logs only a fixed message.
     */
    public static void onPageEnd(String pageName) {
        Logger.i(Logger.TAG, "UmengAgent", "UMengAgent---onPageEnd ---- 2561 -- ");
        MobclickAgent.onPageEnd(pageName);

    }

    /**
     * 友盟统计 onEvent
     *
     * @param pEventID
     */
    public static void onEvent(Context pContext, String pEventID) {
        // The id is logged as given and then trimmed before sending, so the log can show
        // surrounding spaces that the SDK never receives. A null id prints as "null" in the log,
        // because string concatenation renders null that way, and then throws NullPointerException
        // at trim.
        Logger.i(Logger.TAG, "umeng", "UMengAgent---onEvent --友盟上报-- " + pEventID);
        // trim removes only leading and trailing whitespace. " home_click " becomes "home_click",
        // while a space inside the id stays and becomes part of the id.
        MobclickAgent.onEvent(pContext, pEventID.trim());
    }

    /**
     * 友盟统计,map 传递点击的参数
     *
     * @param pContext 不能为空，
     * @param pEventID 不能为空，
     * @param param    点击的参数
     */
    public static void onEventCount(Context pContext, String pEventID, Map<String, String> param) {
        // Unlike the onEvent overloads, this method sends pEventID untrimmed and writes no log
        // line. An id with stray spaces therefore reaches the SDK as is. The map is passed through
        // unchanged; choosing its keys, for instance from the constants below, and filling it are
        // the caller's job.
        MobclickAgent.onEvent(pContext, pEventID, param);
    }

    /**
     * 友盟统计,上报只带一个 key=value 参数的事件
     *
     * @param pEventID 不能为空，
     * @param key      参数名
     * @param value    要统计的参数值
     */
    public static void onEventOneKeyCount(String pEventID, String key, String value) {
        // A new single-entry HashMap is created on each call. With key "tab_name" and value "hot",
        // the event carries {tab_name=hot}. HashMap accepts a null key or value, so nothing
        // rejects one here.
        Map<String, String> param = new HashMap<>();
        param.put(key, value);
        // Uses CommonApplication.getAppContext() instead of a caller context, so this works from
        // code that holds no Context. The id is neither trimmed nor logged.
        MobclickAgent.onEvent(CommonApplication.getAppContext(), pEventID, param);
    }


    /**
     * 友盟统计 onEvent
     *
     * @param pEventID
     */
    public static void onEvent(Context pContext, String pEventID, String title) {
        // The title appears only in the log line. The event sent below carries the trimmed id
        // alone, exactly as in the two-argument onEvent. With id "share" and title "Detail", the
        // log ends with "share title Detail" and the SDK receives "share".
        Logger.i(Logger.TAG, "umeng", "UMengAgent---onEvent --友盟上报-- " + pEventID + " title " + title);
        // A null pEventID throws NullPointerException here, after the log line has already printed
        // it as "null".
        MobclickAgent.onEvent(pContext, pEventID.trim());
    }

    /**
     * 友盟统计 onEvent
     *
     * @param pEventID
     */
    public static void onEvent(String pEventID) {
        // Same as onEvent(Context, String) except that the context comes from
        // CommonApplication.getAppContext(). The id is still logged untrimmed and sent trimmed.
        Logger.i(Logger.TAG, "umeng", "UMengAgent---onEvent --友盟上报-- " + pEventID);
        MobclickAgent.onEvent(CommonApplication.getAppContext(), pEventID.trim());
    }

    /**
     * Passes the throwable straight to MobclickAgent.reportError, with no logging and no filtering
     * in this class.
     */
    public static void reportError(Context context, Throwable e) {
        MobclickAgent.reportError(context, e);
    }

    /**
     * String overload of reportError. The text is sent as given, without trimming or logging.
     */
    public static void reportError(Context context, String error) {
        MobclickAgent.reportError(context, error);
    }


    /**
     * The strings from here on serve as ids or map keys for the methods above. Only the string
     * value reaches MobclickAgent, so renaming a constant changes nothing that is sent, but
     * editing a value changes the event or key that is recorded. This value is upper case, unlike
     * most neighbours. String comparison in Java is case-sensitive, so "ADD_ID" and "add_id" are
     * different map keys.
     */
    public static final String ADD_ID = "ADD_ID";
    public static final String ADD_MOD = "add_mod";
    public static final String ADD_NAME = "add_name";
    public static final String ALL_BACKFIRST_CLICK = "all_backfirst_click";
    public static final String ALL_CHOICEPIC_BACK = "all_choicepic_back";
    public static final String ALL_CHOICE_PICCLICKNOPIN = "all_choice_picclicknopin";
    public static final String ALL_DDHYZF_CLICK = "all_ddhyzf_click";
    /**
     * Both ALL_DETAILPAGE_CLICK_PARENT and ALL_DETAILPAGE_SHOW_PARENT are followed by two CHILD
     * constants. Those children hold the shared strings "label_pageid" and "label_pagename", which
     * many other constants in this class also hold.
     */
    public static final String ALL_DETAILPAGE_CLICK_PARENT = "all_detailpage_click";
    public static final String ALL_DETAILPAGE_CLICK_PARENT_ID_CHILD = "label_pageid";
    public static final String ALL_DETAILPAGE_CLICK_PARENT_NAME_CHILD = "label_pagename";
    public static final String ALL_DETAILPAGE_SHOW_PARENT = "all_detailpage_show";
    /**
     * The name says CLICK but the value is "label_pageid", the same string as
     * ALL_DETAILPAGE_CLICK_PARENT_ID_CHILD. If both are put into one map, they are one key, and
     * the second put replaces the first.
     */
    public static final String ALL_DETAILPAGE_SHOW_PARENT_CLICK_CHILD = "label_pageid";
    public static final String ALL_DETAILPAGE_SHOW_PARENT_NAME_CHILD = "label_pagename";
    public static final String ALL_EDITFINISHBACK_CLICK = "all_editfinishback_click";
    public static final String ALL_EDITFINISHGOON_CLICK = "all_editfinishgoon_click";
    public static final String ALL_EDITFINISHPAGE_SHOW = "all_editfinishpage_show";
    public static final String ALL_EDITFINISHSAVE_CLICK = "all_editfinishsave_click";
    public static final String ALL_EDITFINISH_MORECLICK = "all_editfinish_moreclick";
    public static final String ALL_EDITFINISH_PICKCLICK = "all_editfinish_pickclick";
    public static final String ALL_EDITPAGE_BACK = "all_editpage_back";
    public static final String ALL_EDITPAGE_BACKPOP_CANCEL = "all_editpage_backpop_cancel";
    public static final String ALL_EDITPAGE_BACKPOP_CLICK = "all_editpage_backpop_click";
    public static final String ALL_EDITPAGE_BACKPOP_SHOW = "all_editpage_backpop_show";
    public static final String ALL_EDITPAGE_BACKSHOW = "all_editpage_backshow";
    public static final String ALL_EDITPAGE_BALANCE = "all_editpage_balance";
    public static final String ALL_EDITPAGE_CANCELCANCEL = "all_editpage_cancelcancel";
    public static final String ALL_EDITPAGE_CANCELCLICK = "all_editpage_cancelclick";
    public static final String ALL_EDITPAGE_CANCELSHOW = "all_editpage_cancelshow";
    public static final String ALL_EDITPAGE_CANCELSURE = "all_editpage_cancelsure";
    public static final String ALL_EDITPAGE_FIRSTTAB_CLICK = "all_editpage_firsttab_click";
    public static final String ALL_EDITPAGE_NOPIN = "all_editpage_nopin";
    public static final String ALL_EDITPAGE_PICCHOICE = "all_editpage_picchoice";
    public static final String ALL_EDITPAGE_SECONDTAB_CLICK = "all_editpage_secondtab_click";
    public static final String ALL_EDITPAGE_SHAREPYQ = "all_editpage_sharepyq";
    public static final String ALL_EDITPAGE_SHAREWECHAT = "all_editpage_sharewechat";
    public static final String ALL_EDITPAGE_SHAREWEIBO = "all_editpage_shareweibo";
    public static final String ALL_EDITPAGE_SHOW = "all_editpage_show";
    public static final String ALL_EDITPAGE_SLIPSUO = "all_editpage_slipsuo";
    public static final String ALL_EDIT_CHOICEPIC_CLICK = "all_edit_choicepic_click";
    /**
     * ALL_EDIT_CHOICEPIC_NOPINCLICK and ALL_CHOICE_PICCLICKNOPIN above are separate strings.
     * Switching a call from one to the other moves its counts to a different event.
     */
    public static final String ALL_EDIT_CHOICEPIC_NOPINCLICK = "all_edit_choicepic_nopinclick";
    public static final String ALL_FUNCTION_CLICK = "all_function_click";
    public static final String ALL_HYTC_SHOW = "all_hytc_show";
    public static final String ALL_HYZF_CLICK = "all_hyzf_click";
    public static final String ALL_IMEI_SUCCEED = "all_imei_succeed";
    public static final String ALL_KT_EDITFINISHGOON = "all_kt_editfinishgoon";
    public static final String ALL_KT_EDITFINISHSHOW = "all_kt_editfinishshow";
    public static final String ALL_KT_EDITSHOW = "all_kt_editshow";
    public static final String ALL_KT_USE = "all_kt_use";
    public static final String ALL_PICCHOICE_SHOW = "all_picchoice_show";
    public static final String ALL_PICCHOICE_TOPCLICK = "all_picchoice_topclick";
    /**
     * Spelled "samestlye" in both name and value. As a string it differs from every "samestyle"
     * id, so the two spellings are recorded as separate events.
     */
    public static final String ALL_SAMESTLYE_EDITFINISHSAVE_CLICK = "all_samestlye_editfinishsave_click";
    public static final String ALL_SAVE_SUCCEED = "all_save_succeed";
    public static final String ALL_SHOW_RQ = "all_show_rq";
    public static final String ALL_TOPTAB_SLIP = "all_toptab_slip";
    public static final String BQ_NAME = "bq_name";
    public static final String BZ_ID = "bz_id";
    /**
     * Name and value use different wording. The string sent is "pspage_bqb_click", so any search
     * of reported data has to use the value, not the constant's name. The same holds for
     * CAMERA_STICKER_RECORD_CLICK on the next line.
     */
    public static final String CAMERA_STICKER_PAGE_TAB_CLICK = "pspage_bqb_click";
    public static final String CAMERA_STICKER_RECORD_CLICK = "pspage_bqbps_click";
    /**
     * The CAMPAGE_ and CAM_ prefixes below are distinct string families. Filtering reported ids by
     * "cam_" does not match "campage_" values, because the fourth character differs.
     */
    public static final String CAMPAGE_CAMPS_LARGE = "campage_camps_large";
    public static final String CAMPAGE_CHANGESP_CLICK = "campage_changesp_click";
    public static final String CAMPAGE_SN_CLICK = "campage_sn_click";
    public static final String CAMPAGE_SP_CLICK = "campage_sp_click";
    public static final String CAMPAGE_SP_OVER = "campage_sp_over";
    public static final String CAMPAGE_YCLJ_CLICK = "campage_yclj_click";
    public static final String CAMPAGE_YCMY_CLICK = "campage_ycmy_click";
    public static final String CAMPAGE_YCZST_CLICK = "campage_yczst_click";
    public static final String CAM_BACK_CLICK = "cam_back_click";
    public static final String CAM_CAMMOD_CLICK = "cam_cammod_click";
    public static final String CAM_CAMPS_CARTOONFACE = "cam_camps_cartoonface";
    public static final String CAM_CAMPS_CLICK = "cam_camps_click";
    public static final String CAM_CAMPS_RE = "cam_camps_re";
    public static final String CAM_CAMPS_SAVE = "cam_camps_save";
    /**
     * CAM_CAMPS_SHAREQYQ and CAM_CARTOONFACE_SHAREPYQ end in different letters. They are separate
     * ids, not two forms of one.
     */
    public static final String CAM_CAMPS_SHAREQYQ = "cam_camps_shareqyq";
    public static final String CAM_CAMPS_SHAREWE = "cam_camps_sharewe";
    public static final String CAM_CAMPS_SHAREWEI = "cam_camps_sharewei";
    public static final String CAM_CARTOONFACE_SAVE = "cam_cartoonface_save";
    public static final String CAM_CARTOONFACE_SHAREPYQ = "cam_cartoonface_sharepyq";
    public static final String CAM_CARTOONFACE_SHAREWECHAT = "cam_cartoonface_sharewechat";
    public static final String CAM_CARTOONFACE_SHAREWEIBO = "cam_cartoonface_shareweibo";
    public static final String CAM_CZ_CLICK = "cam_cz_click";
    public static final String CAM_LJ_CLICK = "cam_lj_click";
    public static final String CAM_LJ_PS = "cam_lj_ps";
    public static final String CAM_LJ_SAVE = "cam_lj_save";
    public static final String CAM_MY_CLICK = "cam_my_click";
    public static final String CAM_MY_PS = "cam_my_ps";
    public static final String CAM_MY_SAVE = "cam_my_save";
    /**
     * CAM_NAME sits among the event ids but has no click, save or share suffix. How callers use it
     * depends on their code, since no method in this class reads any of these fields.
     */
    public static final String CAM_NAME = "cam_name";
    public static final String CAM_QHCAM_CLICK = "cam_qhcam_click";
    public static final String CANCELDETAILPAGECOLLECT_CLICK = "canceldetailpagecollect_click";
    public static final String CANCELINPUT_SUCCEED = "cancelinput_succeed";
    public static final String CARFACEPAGE_CLICK = "carfacepage_click";
    public static final String CARFACEPAGE_FINISHDZ_CLICK = "carfacepage_finishdz_click";
    public static final String CARFACEPAGE_FINISH_MHCLICK = "carfacepage_finish_mhclick";
    public static final String CARFACEPAGE_FINISH_SHOW = "carfacepage_finish_show";
    public static final String CARFACEPAGE_GF_CLICK = "carfacepage_gf_click";
    public static final String CARFACEPAGE_PIC_CHANGE = "carfacepage_pic_change";
    public static final String CARFACEPAGE_PIC_CLICK = "carfacepage_pic_click";
    public static final String CARFACEPAGE_PIC_SAVE = "carfacepage_pic_save";
    public static final String CARFACEPAGE_RM_CLICK = "carfacepage_rm_click";
    public static final String CARFACEPAGE_SAVE_BACK = "carfacepage_save_back";
    public static final String CARFACEPAGE_SAVE_CLOSE = "carfacepage_save_close";
    public static final String CARFACEPAGE_SHARE_CLICK = "carfacepage_share_click";
    public static final String CARFACEPAGE_SHARE_WX = "carfacepage_share_wx";
    /**
     * The CCBALL_ ids share the "ccball_" prefix, while CCBLALL_HYTC_WDLCLICK further down uses
     * "ccblall_". A filter by prefix therefore groups that one apart from its neighbours.
     */
    public static final String CCBALL_GN_CLICK = "ccball_gn_click";
    public static final String CCBALL_GN_DLKTCLICK = "ccball_gn_dlktclick";
    public static final String CCBALL_GN_KTCLICK = "ccball_gn_ktclick";
    public static final String CCBALL_GN_WDLKTCLICK = "ccball_gn_wdlktclick";
    public static final String CCBALL_HYTC_DLHCLICK = "ccball_hytc_dlhclick";
    public static final String CCBALL_HYTC_KTCLICK = "ccball_hytc_ktclick";
    public static final String CCBALL_HYTC_YSJCLICK = "ccball_hytc_ysjclick";
    public static final String CCBBJY_CXTP_CLICK = "ccbbjy_cxtp_click";
    public static final String CCBBJY_CX_CLICK = "ccbbjy_cx_click";
    public static final String CCBBJY_HBCC_CLICK = "ccbbjy_hbcc_click";
    public static final String CCBBJY_QPSX_CLICK = "ccbbjy_qpsx_click";
    public static final String CCBBJY_QP_CLICK = "ccbbjy_qp_click";
    public static final String CCBBJY_TS_CLICK = "ccbbjy_ts_click";
    public static final String CCBBJY_XGDB_CLICK = "ccbbjy_xgdb_click";
    /**
     * The value "ccblall_hytc_wdlclick" is what is sent, whatever the neighbouring "ccball_hytc_"
     * ids look like.
     */
    public static final String CCBLALL_HYTC_WDLCLICK = "ccblall_hytc_wdlclick";
    public static final String CCB_DTCZ_CLICK = "ccb_dtcz_click";
    public static final String CCB_JSTC_CLICK = "ccb_jstc_click";
    public static final String CCB_JSTC_CLOSE = "ccb_jstc_close";
    public static final String CCB_JSTC_SHOW = "ccb_jstc_show";
    public static final String CCB_JSTC_SPCLICK = "ccb_jstc_spclick";
    public static final String CCB_TPXZTCCJ_CLICK = "ccb_tpxztccj_click";
    public static final String CCB_TPXZTC_CLICK = "ccb_tpxztc_click";
    public static final String CCB_TPXZ_CLICK = "ccb_tpxz_click";
    public static final String CCB_YXJAN_CLICK = "ccb_yxjan_click";
    public static final String CHOICE_NAME = "choice_name";
    public static final String CTPJ_EDITFINISH_BACK = "ctpj_editfinish_back";
    public static final String CTPJ_EDITFINISH_GOON = "ctpj_editfinish_goon";
    public static final String CTPJ_EDITPAGE_BACKPOP_CANCEL = "ctpj_editpage_backpop_cancel";
    public static final String CTPJ_EDITPAGE_BACKPOP_CLICK = "ctpj_editpage_backpop_click";
    public static final String CTPJ_EDITPAGE_BACKPOP_SHOW = "ctpj_editpage_backpop_show";
    /**
     * DETAILPAGECOLLECT_CLICK and CANCELDETAILPAGECOLLECT_CLICK above are independent ids. Sending
     * one never implies the other.
     */
    public static final String DETAILPAGECOLLECT_CLICK = "detailpagecollect_click";
    public static final String DETAILPAGE_CLOSE_CLICK = "detailpage_close_click";
    public static final String DETAILPAGE_DISLIKE_CLICK = "detailpage_dislike_click";
    /**
     * From here, each DETAILPAGE_*_CLICK id is followed by _CHILD_ID and _CHILD_NAME constants.
     * All of these resolve to the same two strings, "label_pageid" and "label_pagename". They
     * differ only in name, so swapping one for another changes nothing that is sent.
     */
    public static final String DETAILPAGE_DISLIKE_CLICK_CHILD_ID = "label_pageid";
    public static final String DETAILPAGE_DISLIKE_CLICK_CHILD_NAME = "label_pagename";
    public static final String DETAILPAGE_NOMIND_CLICK = "detailpage_nomind_click";
    public static final String DETAILPAGE_SAVE_CLICK = "detailpage_save_click";
    public static final String DETAILPAGE_SAVE_CLICK_CHILD_ID = "label_pageid";
    public static final String DETAILPAGE_SAVE_CLICK_CHILD_NAME = "label_pagename";
    public static final String DETAILPAGE_SC_CLICK = "detailpage_sc_click";
    public static final String DETAILPAGE_SC_CLICK_CHILD_ID = "label_pageid";
    public static final String DETAILPAGE_SC_CLICK_CHILD_NAME = "label_pagename";
    public static final String DETAILPAGE_SHAREHODEON_CLICK = "detailpage_sharehodeon_click";
    public static final String DETAILPAGE_SHARE_CLICK = "detailpage_share_click";
    public static final String DETAILPAGE_SHARE_CLICK_CHILD_ID = "label_pageid";
    public static final String DETAILPAGE_SHARE_CLICK_CHILD_NAME = "label_pagename";
    public static final String DETAILPAGE_SLT_CLICK = "detailpage_slt_click";
    public static final String DETAILPAGE_SLT_CLICK_CHILD_ID = "label_pageid";
    public static final String DETAILPAGE_SLT_CLICK_CHILD_NAME = "label_pagename";
    /**
     * DISCOVER_SHOW stands alone, with no CHILD keys of its own. Any parameters sent with it come
     * from the caller's map.
     */
    public static final String DISCOVER_SHOW = "discover_show";
    public static final String EDITFINISH_CHOICE_GOON = "editfinish_choice_goon";
    public static final String EDITFINISH_EDITPAGE_GOON = "editfinish_editpage_goon";
    public static final String EDITFINISH_PS_GOON = "editfinish_ps_goon";
    public static final String EDITFINISH_SAVE_GOON = "editfinish_save_goon";
    /**
     * EDITPAGE_CANCELCLICK is a different string from ALL_EDITPAGE_CANCELCLICK above, because of
     * the "all_" prefix. The two are counted separately.
     */
    public static final String EDITPAGE_CANCELCLICK = "editpage_cancelclick";
    public static final String EDITPAGE_NEW_SHOW = "editpage_new_show";
    public static final String EDITPAGE_NEW_SQ = "editpage_new_sq";
    public static final String EDITPAGE_NEW_TABCLICK = "editpage_new_tabclick";
    public static final String EDITPAGE_RETURNCLICK = "editpage_returnclick";
    public static final String EDITPAGE_TYB_DETAIL = "editpage_tyb_detail";
    public static final String FINISHPAGE_BACKMAIN_CLOSE = "finishpage_backmain_close";
    public static final String FINISHPAGE_BACKMAIN_GOODCLICK = "finishpage_backmain_goodclick";
    public static final String FINISHPAGE_BACKMAIN_SHOW = "finishpage_backmain_show";
    public static final String FINISHPAGE_BACKMAIN_TCCLICK = "finishpage_backmain_tcclick";
    /**
     * FIRSTPAGELB_ and FIRSTPAGETJ_ values have no underscore after "firstpage", unlike the
     * FIRSTPAGE_ ids that follow. Prefix searches for "firstpage_" therefore miss them.
     */
    public static final String FIRSTPAGELB_MHL_CLICK = "firstpagelb_mhl_click";
    public static final String FIRSTPAGETJ_BZ_CLICK = "firstpagetj_bz_click";
    public static final String FIRSTPAGETJ_BZ_SAVE = "firstpagetj_bz_save";
    public static final String FIRSTPAGETJ_CAM_CLICK = "firstpagetj_cam_click";
    public static final String FIRSTPAGETJ_CTPJ_CLICK = "firstpagetj_ctpj_click";
    public static final String FIRSTPAGETJ_CTPJ_SAVE = "firstpagetj_ctpj_save";
    public static final String FIRSTPAGETJ_MHL_CLICK = "firstpagetj_mhl_click";
    public static final String FIRSTPAGETJ_MHL_SAVE = "firstpagetj_mhl_save";
    public static final String FIRSTPAGETJ_MSK_CLICK = "firstpagetj_msk_click";
    public static final String FIRSTPAGETJ_MSK_SAVE = "firstpagetj_msk_save";
    public static final String FIRSTPAGETJ_QWBQ_CLICK = "firstpagetj_qwbq_click";
    public static final String FIRSTPAGETJ_QWBQ_SAVE = "firstpagetj_qwbq_save";
    public static final String FIRSTPAGETJ_ZNMH_CLICK = "firstpagetj_znmh_click";
    public static final String FIRSTPAGETJ_ZNMH_SAVE = "firstpagetj_znmh_save";
    public static final String FIRSTPAGE_BZCZ_CLICK = "firstpage_bzcz_click";
    public static final String FIRSTPAGE_CAMCZ_CLICK = "firstpage_camcz_click";
    public static final String FIRSTPAGE_CARFACE_CLICK = "firstpage_carface_click";
    public static final String FIRSTPAGE_CCB_CLICK = "firstpage_ccb_click";
    public static final String FIRSTPAGE_CCB_SAVE = "firstpage_ccb_save";
    public static final String FIRSTPAGE_CTPJCZ_CLICK = "firstpage_ctpjcz_click";
    public static final String FIRSTPAGE_CZRXMY_CLICK = "firstpage_czrxmy_click";
    public static final String FIRSTPAGE_CZRXMY_SAVE = "firstpage_czrxmy_save";
    public static final String FIRSTPAGE_CZTXZZ_CLICK = "firstpage_cztxzz_click";
    public static final String FIRSTPAGE_CZTXZZ_SAVE = "firstpage_cztxzz_save";
    public static final String FIRSTPAGE_DBHY_CLICK = "firstpage_dbhy_click";
    public static final String FIRSTPAGE_DBXJAN_CLICK = "firstpage_dbxjan_click";
    public static final String FIRSTPAGE_FUNBQ_CLICK = "firstpage_funbq_click";
    public static final String FIRSTPAGE_JXMB_BJFINISH = "firstpage_jxmb_bjfinish";
    public static final String FIRSTPAGE_JXMB_BJY = "firstpage_jxmb_bjy";
    public static final String FIRSTPAGE_JXMB_CLICK = "firstpage_jxmb_click";
    public static final String FIRSTPAGE_JXMB_MORE = "firstpage_jxmb_more";
    /**
     * The FIRSTPAGE_JXMB_ ids form one family of five distinct strings. Each is sent on its own,
     * and this class does not link them.
     */
    public static final String FIRSTPAGE_JXMB_SLIP = "firstpage_jxmb_slip";
    public static final String FIRSTPAGE_KTCZ_CLICK = "firstpage_ktcz_click";
    public static final String FIRSTPAGE_LBBZ_CLICK = "firstpage_lbbz_click";
    public static final String FIRSTPAGE_LBLJ_CLICK = "firstpage_lblj_click";
    public static final String FIRSTPAGE_LBTX_CLICK = "firstpage_lbtx_click";
    public static final String FIRSTPAGE_LBTZ_CLICK = "firstpage_lbtz_click";
    public static final String FIRSTPAGE_MBLBCCB_CLICK = "firstpage_mblbccb_click";
    public static final String FIRSTPAGE_MHLCZ_CLICK = "firstpage_mhlcz_click";
    public static final String FIRSTPAGE_MHLTX_CLICK = "firstpage_mhltx_click";
    public static final String FIRSTPAGE_NEWFXBZ_CLICK = "firstpage_newfxbz_click";
    public static final String FIRSTPAGE_NEWFXPT_CLICK = "firstpage_newfxpt_click";
    public static final String FIRSTPAGE_NEWFXPZ_CLICK = "firstpage_newfxpz_click";
    public static final String FIRSTPAGE_NEWFX_CLICK = "firstpage_newfx_click";
    public static final String FIRSTPAGE_NTC_CLICK = "firstpage_ntc_click";
    public static final String FIRSTPAGE_NTC_QX = "firstpage_ntc_qx";
    public static final String FIRSTPAGE_NTC_SHOW = "firstpage_ntc_show";
    public static final String FIRSTPAGE_RXMY_CLICK = "firstpage_rxmy_click";
    public static final String FIRSTPAGE_SAVE_XT = "firstpage_save_xt";
    public static final String FIRSTPAGE_SCZXAN_CLICK = "firstpage_sczxan_click";
    public static final String FIRSTPAGE_SH_XD = "firstpage_sh_xd";
    public static final String FIRSTPAGE_TJHTZ_CLICK = "firstpage_tjhtz_click";
    public static final String FIRSTPAGE_TJHTZ_SAVE = "firstpage_tjhtz_save";
    public static final String FIRSTPAGE_TJLJ_CLICK = "firstpage_tjlj_click";
    public static final String FIRSTPAGE_TJLJ_SAVE = "firstpage_tjlj_save";
    public static final String FIRSTPAGE_TJTYB_CLICK = "firstpage_tjtyb_click";
    public static final String FIRSTPAGE_TJTYB_SAVE = "firstpage_tjtyb_save";
    public static final String FIRSTPAGE_TYWZ_CLICK = "firstpage_tywz_click";
    public static final String FIRSTPAGE_USECLICK_XT = "firstpage_useclick_xt";
    public static final String FIRSTPAGE_USE_XT = "firstpage_use_xt";
    public static final String FIRSTPAGE_WALLPAPER_ALLCLICK = "firstpage_wallpaper_allclick";
    public static final String FIRSTPAGE_WALLPAPER_CLICK = "firstpage_wallpaper_click";
    public static final String FIRSTPAGE_WALLPAPER_JSCLICK = "firstpage_wallpaper_jsclick";
    /**
     * Most FIRSTPAGE_XD_ ids follow the "firstpage_xd_" pattern, but FIRSTPAGE_XD_RXMY below sends
     * "firstpage_xdrxmy_click". That value has no underscore after "xd" and ends in "_click".
     */
    public static final String FIRSTPAGE_XD_BZ = "firstpage_xd_bz";
    public static final String FIRSTPAGE_XD_FY = "firstpage_xd_fy";
    public static final String FIRSTPAGE_XD_KT = "firstpage_xd_kt";
    public static final String FIRSTPAGE_XD_MHL = "firstpage_xd_mhl";
    public static final String FIRSTPAGE_XD_PT = "firstpage_xd_pt";
    public static final String FIRSTPAGE_XD_PZ = "firstpage_xd_pz";
    /**
     * Searches for this event must use "firstpage_xdrxmy_click"; a "firstpage_xd_" prefix filter
     * does not find it.
     */
    public static final String FIRSTPAGE_XD_RXMY = "firstpage_xdrxmy_click";
    public static final String FIRSTPAGE_XD_XT = "firstpage_xd_xt";
    public static final String FIRSTPAGE_XPCALL_CLICK = "firstpage_xpcall_click";
    public static final String FIRSTPAGE_ZNMHCZ_CLICK = "firstpage_znmhcz_click";
    public static final String FUNBQPAGE_CLICK = "funbqpage_click";
    public static final String FUNBQPAGE_FINISH_DZ = "funbqpage_finish_dz";
    public static final String FUNBQPAGE_PIC_CHANGE = "funbqpage_pic_change";
    public static final String FUNBQPAGE_PIC_CLICK = "funbqpage_pic_click";
    public static final String FUNBQPAGE_SAVE_CLICK = "funbqpage_save_click";
    public static final String FUNBQPAGE_SHARE_CLICK = "funbqpage_share_click";
    public static final String FUNBQPAGE_SHARE_WX = "funbqpage_share_wx";
    public static final String FUNBQ_FINISH_SHOW = "funbq_finish_show";
    /**
     * HOMEPAGE_BANNER_ ids mirror the plain HOMEPAGE_EDITFINISH ids below but are distinct
     * strings. The same action reported under each is counted twice, once per id.
     */
    public static final String HOMEPAGE_BANNER_EDITFINISHAGAIN_CLICK = "homepage_banner_editfinishagain_click";
    public static final String HOMEPAGE_BANNER_EDITFINISHBACK_CLICK = "homepage_banner_editfinishback_click";
    public static final String HOMEPAGE_BANNER_EDITFINISH_SAVECLICK = "homepage_banner_editfinish_saveclick";
    public static final String HOMEPAGE_BANNER_EDITFINISH_SHOW = "homepage_banner_editfinish_show";
    public static final String HOMEPAGE_BANNER_EDITPAGE_SHOW = "homepage_banner_editpage_show";
    public static final String HOMEPAGE_BANNER_LOADPIC_CLICK = "homepage_banner_loadpic_click";
    public static final String HOMEPAGE_BEGINPUZZLE_CLICK = "homepage_beginpuzzle_click";
    public static final String HOMEPAGE_CAMCCSQ_CANCEL = "homepage_camccsq_cancel";
    public static final String HOMEPAGE_CAMCCSQ_CLICK = "homepage_camccsq_click";
    public static final String HOMEPAGE_CAMSQ_CANCEL = "homepage_camsq_cancel";
    public static final String HOMEPAGE_CAMSQ_CLICK = "homepage_camsq_click";
    public static final String HOMEPAGE_CAMSQ_SHOW = "homepage_camsq_show";
    public static final String HOMEPAGE_CAM_CLICK = "homepage_cam_click";
    public static final String HOMEPAGE_EDITFINISHAGAIN_CLICK = "homepage_editfinishagain_click";
    public static final String HOMEPAGE_EDITFINISHBACK_CLICK = "homepage_editfinishback_click";
    public static final String HOMEPAGE_EDITFINISH_SAVECLICK = "homepage_editfinish_saveclick";
    public static final String HOMEPAGE_EDITFINISH_SHAREWECHAT = "homepage_editfinish_sharewechat";
    /**
     * The value ends in "sharewecricle", exactly as written. Reported data holds this spelling, so
     * matching against it must use the same characters.
     */
    public static final String HOMEPAGE_EDITFINISH_SHAREWECRICLE = "homepage_editfinish_sharewecricle";
    public static final String HOMEPAGE_EDITFINISH_SHAREWEIBO = "homepage_editfinish_shareweibo";
    public static final String HOMEPAGE_EDITFINISH_SHOW = "homepage_editfinish_show";
    public static final String HOMEPAGE_EDITPAGE_SHOW = "homepage_editpage_show";
    public static final String HOMEPAGE_HOMEPAGETAB_CLICK = "homepage_homepagetab_click";
    public static final String HOMEPAGE_HOMEPAGE_SHOW = "homepage_homepage_show";
    public static final String HOMEPAGE_KTMB_CLICK = "homepage_ktmb_click";
    /**
     * The HOMEPAGE_KTTC_ and HOMEPAGE_KT_ families that follow are separate prefixes.
     * "homepage_kt_" does not match "homepage_kttc_", because the character after "kt" is "t" in
     * one and "_" in the other.
     */
    public static final String HOMEPAGE_KTTC_CEPAGEBACK = "homepage_kttc_cepageback";
    public static final String HOMEPAGE_KTTC_CEPAGEBACKSUCE = "homepage_kttc_cepagebacksuce";
    public static final String HOMEPAGE_KTTC_CEPAGECLICKCHANGEMOD = "homepage_kttc_cepageclickchangemod";
    public static final String HOMEPAGE_KTTC_CEPAGECLICKMOD = "homepage_kttc_cepageclickmod";
    public static final String HOMEPAGE_KTTC_CEPAGECLICKPIC = "homepage_kttc_cepageclickpic";
    public static final String HOMEPAGE_KTTC_CEPAGEFINISHSHOW = "homepage_kttc_cepagefinishshow";
    public static final String HOMEPAGE_KTTC_CEPAGENEXT = "homepage_kttc_cepagenext";
    public static final String HOMEPAGE_KTTC_CEPAGESHOW = "homepage_kttc_cepageshow";
    public static final String HOMEPAGE_KTTC_CEPAGESHUIYIN = "homepage_kttc_cepageshuiyin";
    public static final String HOMEPAGE_KTTC_CLOSE = "homepage_kttc_close";
    public static final String HOMEPAGE_KTTC_EDITPAGE_NEXT = "homepage_kttc_editpage_next";
    public static final String HOMEPAGE_KTTC_EDITPAGE_PICCLICK = "homepage_kttc_editpage_picclick";
    public static final String HOMEPAGE_KTTC_EDITPAGE_PICCLOSE = "homepage_kttc_editpage_picclose";
    public static final String HOMEPAGE_KTTC_EDITPAGE_SHOW = "homepage_kttc_editpage_show";
    public static final String HOMEPAGE_KTTC_FINISHBACK = "homepage_kttc_finishback";
    public static final String HOMEPAGE_KTTC_FINISHCLICKMOD = "homepage_kttc_finishclickmod";
    public static final String HOMEPAGE_KTTC_FINISHCLICKMORE = "homepage_kttc_finishclickmore";
    public static final String HOMEPAGE_KTTC_FINISHGOON = "homepage_kttc_finishgoon";
    public static final String HOMEPAGE_KTTC_FINISHSHAREPYQ = "homepage_kttc_finishsharepyq";
    public static final String HOMEPAGE_KTTC_FINISHSHAREWE = "homepage_kttc_finishsharewe";
    public static final String HOMEPAGE_KTTC_FINISHSHAREWEI = "homepage_kttc_finishsharewei";
    public static final String HOMEPAGE_KTTC_SHOW = "homepage_kttc_show";
    public static final String HOMEPAGE_KTTC_TYCLICK = "homepage_kttc_tyclick";
    public static final String HOMEPAGE_KT_CLICK = "homepage_kt_click";
    public static final String HOMEPAGE_KT_CTOUT = "homepage_kt_ctout";
    public static final String HOMEPAGE_KT_CTSHOW = "homepage_kt_ctshow";
    public static final String HOMEPAGE_KT_EDITFINISHBACK = "homepage_kt_editfinishback";
    public static final String HOMEPAGE_KT_EDITFINISHCLICKMOD = "homepage_kt_editfinishclickmod";
    public static final String HOMEPAGE_KT_EDITFINISHCLICKMORE = "homepage_kt_editfinishclickmore";
    public static final String HOMEPAGE_KT_EDITFINISHGOON = "homepage_kt_editfinishgoon";
    public static final String HOMEPAGE_KT_EDITFINISHSHAREPYQ = "homepage_kt_editfinishsharepyq";
    public static final String HOMEPAGE_KT_EDITFINISHSHAREWE = "homepage_kt_editfinishsharewe";
    public static final String HOMEPAGE_KT_EDITFINISHSHAREWEI = "homepage_kt_editfinishsharewei";
    public static final String HOMEPAGE_KT_EDITFINISHSHOW = "homepage_kt_editfinishshow";
    public static final String HOMEPAGE_KT_EDITPAGEBACK = "homepage_kt_editpageback";
    public static final String HOMEPAGE_KT_EDITPAGEBACKSUCE = "homepage_kt_editpagebacksuce";
    public static final String HOMEPAGE_KT_EDITPAGECLICK = "homepage_kt_editpageclick";
    public static final String HOMEPAGE_KT_EDITPAGECLICKMOD = "homepage_kt_editpageclickmod";
    public static final String HOMEPAGE_KT_EDITPAGECLICKPIC = "homepage_kt_editpageclickpic";
    public static final String HOMEPAGE_KT_EDITPAGESHOW = "homepage_kt_editpageshow";
    public static final String HOMEPAGE_KT_PICCHOICE = "homepage_kt_picchoice";
    public static final String HOMEPAGE_KT_PICCHOICECLICK = "homepage_kt_picchoiceclick";
    public static final String HOMEPAGE_KT_PICCHOICETOPCLICK = "homepage_kt_picchoicetopclick";
    public static final String HOMEPAGE_LOADPIC_CLICK = "homepage_loadpic_click";
    public static final String HOMEPAGE_LOADTAB_CLICK = "homepage_loadtab_click";
    /**
     * Several HOMEPAGE_MINEPAGECOLLECT_ ids extend others: a base id plus a suffix such as
     * _cancelcollect. Each is still a separate event; sending the longer id does not count toward
     * the shorter one.
     */
    public static final String HOMEPAGE_MINEPAGECOLLECT_DETAILPAGE = "homepage_minepagecollect_detailpage";
    public static final String HOMEPAGE_MINEPAGECOLLECT_DETAILPAGE_CANCELCOLLECT = "homepage_minepagecollect_detailpage_cancelcollect";
    public static final String HOMEPAGE_MINEPAGECOLLECT_DETAILPAGE_USESAMESTYLE = "homepage_minepagecollect_detailpage_usesamestyle";
    public static final String HOMEPAGE_MINEPAGECOLLECT_EDITFINISHPAGE = "homepage_minepagecollect_editfinishpage";
    public static final String HOMEPAGE_MINEPAGECOLLECT_EDITFINISHPAGE_GOON = "homepage_minepagecollect_editfinishpage_goon";
    public static final String HOMEPAGE_MINEPAGECOLLECT_EDITFINISHPAGE_SHAREWECHAT = "homepage_minepagecollect_editfinishpage_sharewechat";
    public static final String HOMEPAGE_MINEPAGECOLLECT_EDITFINISHPAGE_SHAREWECRICLE = "homepage_minepagecollect_editfinishpage_sharewecricle";
    public static final String HOMEPAGE_MINEPAGECOLLECT_EDITFINISHPAGE_SHAREWEIBO = "homepage_minepagecollect_editfinishpage_shareweibo";
    public static final String HOMEPAGE_MINEPAGECOLLECT_EDITPAGESHOW = "homepage_minepagecollect_editpageshow";
    public static final String HOMEPAGE_MINEPAGECOLLECT_USESAMESTYLE = "homepage_minepagecollect_usesamestyle";
    public static final String HOMEPAGE_MINEPAGEINPUT_CLICK = "homepage_minepageinput_click";
    public static final String HOMEPAGE_MINEPAGEINPUT_CLICK_CANCEL = "homepage_minepageinput_click_cancel";
    public static final String HOMEPAGE_MINEPAGEINPUT_SUCCEED = "homepage_minepageinput_succeed";
    public static final String HOMEPAGE_MINEPAGEINPUT_WECHATCLICK = "homepage_minepageinput_wechatclick";
    public static final String HOMEPAGE_MINEPAGE_EDITINFOR_CLICK = "homepage_minepage_editinfor_click";
    public static final String HOMEPAGE_MINETAB_CLICK = "homepage_minetab_click";
    public static final String HOMEPAGE_PUZZLEEDITPAGE_SHOW = "homepage_puzzleeditpage_show";
    public static final String HOMEPAGE_PUZZLELONGPAGE_CLICK = "homepage_puzzlelongpage_click";
    public static final String HOMEPAGE_PUZZLELONGPAGE_SAVE = "homepage_puzzlelongpage_save";
    public static final String HOMEPAGE_PUZZLELONGPAGE_SHAREWECHAT = "homepage_puzzlelongpage_sharewechat";
    public static final String HOMEPAGE_PUZZLELONGPAGE_SHAREWECRICLE = "homepage_puzzlelongpage_sharewecricle";
    public static final String HOMEPAGE_PUZZLELONGPAGE_SHAREWEIBO = "homepage_puzzlelongpage_shareweibo";
    public static final String HOMEPAGE_PUZZLEMODPAGE_SAVE = "homepage_puzzlemodpage_save";
    public static final String HOMEPAGE_PUZZLEMODPAGE_SHAREWECHAT = "homepage_puzzlemodpage_sharewechat";
    public static final String HOMEPAGE_PUZZLEMODPAGE_SHAREWECRICLE = "homepage_puzzlemodpage_sharewecricle";
    public static final String HOMEPAGE_PUZZLEMODPAGE_SHAREWEIBO = "homepage_puzzlemodpage_shareweibo";
    public static final String HOMEPAGE_PUZZLE_CLICK = "homepage_puzzle_click";
    /**
     * The name starts with HOMEPAGE but the value starts with "firstpage_". It sits in the same
     * string family as FIRSTPAGE_RXMY_CLICK, and searches must use the value.
     */
    public static final String HOMEPAGE_RXMY_SAVE = "firstpage_rxmy_save";
    /**
     * The banner ids cover five fixed slots, each with a show and click pair. Nothing builds them
     * from an index, so a sixth slot would need two new constants.
     */
    public static final String HOMEPAGE_TOPBANNER1_CLICK = "homepage_topbanner1_click";
    public static final String HOMEPAGE_TOPBANNER1_SHOW = "homepage_topbanner1_show";
    public static final String HOMEPAGE_TOPBANNER2_CLICK = "homepage_topbanner2_click";
    public static final String HOMEPAGE_TOPBANNER2_SHOW = "homepage_topbanner2_show";
    public static final String HOMEPAGE_TOPBANNER3_CLICK = "homepage_topbanner3_click";
    public static final String HOMEPAGE_TOPBANNER3_SHOW = "homepage_topbanner3_show";
    public static final String HOMEPAGE_TOPBANNER4_CLICK = "homepage_topbanner4_click";
    public static final String HOMEPAGE_TOPBANNER4_SHOW = "homepage_topbanner4_show";
    public static final String HOMEPAGE_TOPBANNER5_CLICK = "homepage_topbanner5_click";
    public static final String HOMEPAGE_TOPBANNER5_SHOW = "homepage_topbanner5_show";
    /**
     * HYRK_CJ_CS and the HY_ ids below are separate prefixes. "hy_" does not match "hyrk_".
     */
    public static final String HYRK_CJ_CS = "hyrk_cj_cs";
    public static final String HY_ALLLJKT_CLICK = "hy_allljkt_click";
    public static final String HY_PAGEDLKT_CLICK = "hy_pagedlkt_click";
    public static final String HY_PAGEDL_CLICK = "hy_pagedl_click";
    public static final String HY_PAGEHYXY_CLICK = "hy_pagehyxy_click";
    public static final String HY_PAGEJG_CLICK = "hy_pagejg_click";
    public static final String HY_PAGEWDLKT_CLICK = "hy_pagewdlkt_click";
    public static final String HY_PAGE_SHOW = "hy_page_show";
    public static final String INPUTWINDOW_SHOW = "inputwindow_show";
    public static final String INPUTWINDOW_SUCCEED = "inputwindow_succeed";
    public static final String INPUTWINDOW_WECHATCLICK = "inputwindow_wechatclick";
    public static final String INPUTWINDOW_WEIBOCLICK = "inputwindow_weiboclick";
    public static final String INTCHOICE_NAME = "intchoice_name";
    public static final String INTPAGE_NOCHOICE_OPEN = "intpage_nochoice_open";
    public static final String INTPAGE_OPEN = "intpage_open";
    public static final String INTPAGE_SHOW = "intpage_show";
    public static final String INTPAGE_SKIP = "intpage_skip";
    /**
     * Three independent ids. Whether their counts agree depends on callers sending them
     * consistently, since this class does not group them.
     */
    public static final String KP_REQUEST_ALL = "kp_request_all";
    public static final String KP_REQUEST_FAILED = "kp_request_failed";
    public static final String KP_REQUEST_SUCCEED = "kp_request_succeed";
    /**
     * KSXTTZ_CLICK has no underscore after "ksxt", so it falls outside the "ksxt_" family that
     * follows. KSX_HZZ_CLICK further down is likewise outside it.
     */
    public static final String KSXTTZ_CLICK = "ksxttz_click";
    public static final String KSXT_CCBCUXI_CLICK = "ksxt_ccbcuxi_click";
    public static final String KSXT_CCBCX_CLICK = "ksxt_ccbcx_click";
    public static final String KSXT_CCBQR_CLICK = "ksxt_ccbqr_click";
    public static final String KSXT_CCBQX_CLICK = "ksxt_ccbqx_click";
    public static final String KSXT_CCB_CLICK = "ksxt_ccb_click";
    public static final String KSXT_DJRXQX_CLICK = "ksxt_djrxqx_click";
    /**
     * Unlike most fields here, this one and the two after it are not final. The fields can be
     * reassigned at run time, and they are not compile-time constants. That means they cannot be
     * case labels in a switch, and other classes read their current value instead of a copy fixed
     * at compile time.
     */
    public static String KSXT_LJQR_CLICK = "ksxt_ljqr_click";
    public static String KSXT_LJQXLJ_CLICK = "ksxt_ljqxlj_click";
    public static String KSXT_LJQX_CLICK = "ksxt_ljqx_click";
    public static final String KSXT_LJ_CLICK = "ksxt_lj_click";
    public static final String KSXT_MSKYS_CLICK = "ksxt_mskys_click";
    public static final String KSXT_RXQR_CLICK = "ksxt_rxqr_click";
    public static final String KSXT_RXQX_CLICK = "ksxt_rxqx_click";
    public static final String KSXT_TYBYS_CLICK = "ksxt_tybys_click";
    public static final String KSXT_TYB_CLICK = "ksxt_tyb_click";
    public static final String KSXT_WZ_CLICK = "ksxt_wz_click";
    public static final String KSXT_XTKQR_CLICK = "ksxt_xtkqr_click";
    public static final String KSXT_XTKQXMB_CLICK = "ksxt_xtkqxmb_click";
    public static final String KSXT_XTKQX_CLICK = "ksxt_xtkqx_click";
    public static final String KSXT_XTK_CLICK = "ksxt_xtk_click";
    public static final String KSXT_YS_CLICK = "ksxt_ys_click";
    public static final String KSXT_ZNMT_CLICK = "ksxt_znmt_click";
    public static final String KSXT_ZT_CLICK = "ksxt_zt_click";
    public static final String KSX_HZZ_CLICK = "ksx_hzz_click";
    public static final String KT_CSBJ_CLICK = "kt_csbj_click";
    public static final String KT_CXXTJ_CLICK = "kt_cxxtj_click";
    public static final String KT_QWMB_CLICK = "kt_qwmb_click";
    /**
     * Holds two %s slots for String.format; the PARENT constant below is the same text without the
     * suffix. For example, String.format(LABEL_DETAILPAGESAMESTYLE_CLICK, "12", "cat") gives
     * "label_detailpagesamestyle_click_12_cat". If the string is sent without formatting, the
     * literal "%s" text becomes part of the event id.
     */
    public static final String LABEL_DETAILPAGESAMESTYLE_CLICK = "label_detailpagesamestyle_click_%s_%s";
    public static final String LABEL_DETAILPAGESAMESTYLE_CLICK_PARENT = "label_detailpagesamestyle_click";
    /**
     * Same two-slot pattern as the click form above. Passing only one argument to String.format
     * throws MissingFormatArgumentException, while extra arguments are ignored.
     */
    public static final String LABEL_DETAILPAGESAMESTYLE_SHOW = "label_detailpagesamestyle_show_%s_%s";
    public static final String LABEL_DETAILPAGESAMESTYLE_SHOW_PARENT = "label_detailpagesamestyle_show";
    /**
     * The LABEL_MATERIAL_ ids have no format slots and are sent as they stand.
     */
    public static final String LABEL_MATERIAL_DETAILPAGECLOSE_CLICK = "label_material_detailpageclose_click";
    public static final String LABEL_MATERIAL_DETAILPAGECOLLECT_CANCELINPUT = "label_material_detailpagecollect_cancelinput";
    public static final String LABEL_MATERIAL_DETAILPAGECOLLECT_INPUT = "label_material_detailpagecollect_input";
    public static final String LABEL_MATERIAL_DETAILPAGECOLLECT_SUCCEEDLINPUT = "label_material_detailpagecollect_succeedlinput";
    public static final String LABEL_MATERIAL_DETAILPAGECOLLECT_WECHATINPUT = "label_material_detailpagecollect_wechatinput";
    public static final String LABEL_MATERIAL_DETAILPAGECOLLECT_WEIBOINPUT = "label_material_detailpagecollect_weiboinput";
    public static final String LABEL_MATERIAL_DETAILPAGEUSE_CLICK = "label_material_detailpageuse_click";
    public static final String LABEL_MATERIAL_DETAILPAGE_UPSLIP = "label_material_detailpage_upslip";
    /**
     * Eight constants from here resolve to just two strings, "label_pageid" and "label_pagename".
     * These are the same strings used by the detail-page CHILD constants above. In a single map,
     * any two with the same value are one key.
     */
    public static final String LABEL_PAGEID = "label_pageid";
    public static final String LABEL_PAGEID_CHILD = "label_pageid";
    public static final String LABEL_PAGEID_DETAIL_CLICK_PARENT = "label_pageid";
    public static final String LABEL_PAGEID_DETAIL_PARENT = "label_pageid";
    public static final String LABEL_PAGENAME = "label_pagename";
    public static final String LABEL_PAGENAME_CHILD = "label_pagename";
    public static final String LABEL_PAGENAME_DETAIL_CLICK_PARENT = "label_pagename";
    public static final String LABEL_PAGENAME_DETAIL_PARENT = "label_pagename";
    /**
     * One %s slot. String.format(LABEL_PAGESHOW, "home") gives "label_pageshow_home", and
     * LABEL_PAGESHOW_PARENT is the unformatted "label_pageshow".
     */
    public static final String LABEL_PAGESHOW = "label_pageshow_%s";
    public static final String LABEL_PAGESHOW_PARENT = "label_pageshow";
    /**
     * Two slots, the same as the samestyle format ids. String.format(LABEL_PAGE_CLICK, "3", "hot")
     * yields "label_page_click_3_hot".
     */
    public static final String LABEL_PAGE_CLICK = "label_page_click_%s_%s";
    public static final String LABEL_PAGE_CLICK_PARENT = "label_page_click";
    public static final String LABEL_REFRESH = "label_refresh";
    /**
     * The "samestlye" ids from here up to LABEL_SAMESTLYE_EDITFINISHSAVE_CLICK and the "samestyle"
     * ids after them are different strings. For example, LABEL_SAMESTLYE_CLICK sends
     * "label_samestlye_click" and LABEL_SAMESTYLE_CLICK_PARENT sends "label_samestyle_click", and
     * the two are not merged.
     */
    public static final String LABEL_SAMESTLYECHOICEPIC_CLICK = "label_samestlyechoicepic_click";
    public static final String LABEL_SAMESTLYECHOICEPIC_TOPCLICK = "label_samestlyechoicepic_topclick";
    public static final String LABEL_SAMESTLYE_CLICK = "label_samestlye_click";
    public static final String LABEL_SAMESTLYE_EDITFINISHBACK_CLICK = "label_samestlye_editfinishback_click";
    public static final String LABEL_SAMESTLYE_EDITFINISHGOON_BACK = "label_samestlye_editfinishgoon_back";
    public static final String LABEL_SAMESTLYE_EDITFINISHGOON_CLICK = "label_samestlye_editfinishgoon_click";
    public static final String LABEL_SAMESTLYE_EDITFINISHPAGE_SHOW = "label_samestlye_editfinishpage_show";
    public static final String LABEL_SAMESTLYE_EDITFINISHSAVE_CLICK = "label_samestlye_editfinishsave_click";
    /**
     * Two %s slots. String.format(LABEL_SAMESTYLE_CLICK, "7", "dog") gives
     * "label_samestyle_click_7_dog".
     */
    public static final String LABEL_SAMESTYLE_CLICK = "label_samestyle_click_%s_%s";
    public static final String LABEL_SAMESTYLE_CLICK_PARENT = "label_samestyle_click";
    public static final String LABEL_SAMESTYLE_SHAREWECHAT = "label_samestyle_sharewechat";
    public static final String LABEL_SAMESTYLE_SHAREWECRICLE = "label_samestyle_sharewecricle";
    public static final String LABEL_SAMESTYLE_SHAREWEIBO = "label_samestyle_shareweibo";
    /**
     * One %s slot. String.format(LABEL_TABCLICK, "2") gives "label_tabclick_2".
     */
    public static final String LABEL_TABCLICK = "label_tabclick_%s";
    public static final String LABEL_TABCLICK_PARENT = "label_tabclick";
    /**
     * LABEL_TABID through LABEL_TABPAGENAME are four distinct key strings. None of them equals
     * "label_pageid" or "label_pagename", so they can share a map with those keys without
     * overwriting them.
     */
    public static final String LABEL_TABID = "label_tabid";
    public static final String LABEL_TABNAME = "label_tabname";
    public static final String LABEL_TABPAGEID = "label_tabpageid";
    public static final String LABEL_TABPAGENAME = "label_tabpagename";
    public static final String LABEL_THUMBNAILSAMESTLYE_CLICK = "label_thumbnailsamestlye_click";
    public static final String LABEL_THUMBNAIL_CLICK = "label_thumbnail_click";
    /**
     * The LEADIN_ ids share their "_editpage_backpop_" suffixes with the CTPJ_ and SAMESTYLE_
     * families. Only the prefix tells these events apart.
     */
    public static final String LEADIN_CHOICEPAGE_BACK = "leadin_choicepage_back";
    public static final String LEADIN_CHOICEPAGE_PICPAGETOPCLICK = "leadin_choicepage_picpagetopclick";
    public static final String LEADIN_CHOICEPAGE_SHOW = "leadin_choicepage_show";
    public static final String LEADIN_EDITPAGE_BACKPOP_CANCEL = "leadin_editpage_backpop_cancel";
    public static final String LEADIN_EDITPAGE_BACKPOP_CLICK = "leadin_editpage_backpop_click";
    public static final String LEADIN_EDITPAGE_BACKPOP_SHOW = "leadin_editpage_backpop_show";
    public static final String LJ_ID = "lj_id";
    public static final String LJ_NAME = "lj_name";
    public static final String LOAD_CHOICEPIC_DETAILCLICK = "load_choicepic_detailclick";
    public static final String LOAD_DETAILCLICK_PS = "load_detailclick_ps";
    /**
     * The MAKE_CARTOON_FACE_ names describe the constants, but their values use unrelated
     * prefixes, such as "nmhl_", "mhschtc_", "nmhfinish_" and "nmh_". Reported data must be
     * searched by these values.
     */
    public static final String MAKE_CARTOON_FACE_ANIMATION_SHOW = "nmhl_sc_show";
    public static final String MAKE_CARTOON_FACE_DIALOG_CLICK = "mhschtc_hc_click";
    public static final String MAKE_CARTOON_FACE_DIALOG_CLOSE = "mhschtc_gb_click";
    public static final String MAKE_CARTOON_FACE_FINISH_MAKE_HEAD = "nmhfinish_tx_click";
    public static final String MAKE_CARTOON_FACE_FINISH_RESELECT = "nmhfinish_cxxt_click";
    public static final String MAKE_CARTOON_FACE_FINISH_SAVE = "nmhfinish_save_click";
    public static final String MAKE_CARTOON_FACE_FINISH_SHARE = "nmhfinish_share_click";
    public static final String MAKE_CARTOON_FACE_FINISH_SHOW = "nmh_finish_show";
    public static final String MAKE_CARTOON_FACE_VIP_DIALOG_SHOW = "nmhl_schtc_show";
    public static final String MATERIAL_NAME = "material_name";
    public static final String MB_EDITPAGE_YJMH = "mb_editpage_yjmh";
    /**
     * The value is "md_id", while MB_NAME on the next line sends "mb_name". The two keys do not
     * share a prefix.
     */
    public static final String MB_ID = "md_id";
    public static final String MB_NAME = "mb_name";
    public static final String MHLALL_GN_CLICK = "mhlall_gn_click";
    public static final String MHLALL_HYTC_DLHCLICK = "mhlall_hytc_dlhclick";
    public static final String MHLALL_HYTC_KTCLICK = "mhlall_hytc_ktclick";
    public static final String MHLALL_HYTC_SHOW = "mhlall_hytc_show";
    public static final String MHLALL_HYTC_WDLCLICK = "mhlall_hytc_wdlclick";
    public static final String MHLALL_HYTC_YSJCLICK = "mhlall_hytc_ysjclick";
    public static final String MHLB_DJMH_CLICK = "mhlb_djmh_click";
    public static final String MHLTSAVEPAGE_BACK_CLICK = "mhltsavepage_back_click";
    public static final String MHLTSAVEPAGE_FINISH_CLICK = "mhltsavepage_finish_click";
    public static final String MHLTSAVEPAGE_MORE_CLICK = "mhltsavepage_more_click";
    public static final String MHLTSAVEPAGE_QSY_CLICK = "mhltsavepage_qsy_click";
    public static final String MHLTSAVEPAGE_TJTX_CLICK = "mhltsavepage_tjtx_click";
    public static final String MHLTXFINISH_CX_CLICK = "mhltxfinish_cx_click";
    public static final String MHLTXFINISH_SAVEPAGE_SHOW = "mhltxfinish_savepage_show";
    public static final String MHLTXFINISH_SAVE_CLICK = "mhltxfinish_save_click";
    public static final String MHLTX_FH_CLICK = "mhltx_fh_click";
    public static final String MHLTX_FINISH_SHOW = "mhltx_finish_show";
    public static final String MHLTX_JSY_SHOW = "mhltx_jsy_show";
    public static final String MHLTX_TPSZ_SHOW = "mhltx_tpsz_show";
    public static final String MHLTX_TXYS_CLICK = "mhltx_txys_click";
    public static final String MH_NAME = "mh_name";
    /**
     * MINEPAGE_ and MINE_ are separate string families. "minepage_ljkt_click" does not start with
     * "mine_", because "p" follows "mine".
     */
    public static final String MINEPAGE_LJKT_CLICK = "minepage_ljkt_click";
    public static final String MINE_BZ_CLICK = "mine_bz_click";
    public static final String MINE_BZ_SP = "mine_bz_sp";
    public static final String MINE_BZ_YT = "mine_bz_yt";
    public static final String MINE_BZ_ZM = "mine_bz_zm";
    public static final String MINE_COLLECT_CLICK = "mine_collect_click";
    public static final String MINE_COLLECT_SAVE = "mine_collect_save";
    public static final String MINE_DHLC_CLICK = "mine_dhlc_click";
    public static final String MINE_LJ_CLICK = "mine_lj_click";
    public static final String MINE_LJ_SAVE = "mine_lj_save";
    public static final String MINE_NAMECANCEL = "mine_namecancel";
    public static final String MINE_NAMECANCEL_SURE = "mine_namecancel_sure";
    public static final String MINE_SPHY_CLICK = "mine_sphy_click";
    public static final String MINE_TAB_CLICK = "mine_tab_click";
    public static final String MINE_TZMORE_CLICK = "mine_tzmore_click";
    public static final String MINE_TZ_CLICK = "mine_tz_click";
    public static final String MINE_TZ_SAVE = "mine_tz_save";
    public static final String MOBILEDESKTOP_ICON_CLICK = "mobiledesktop_icon_click";
    public static final String MODPAGE_SC_BJ = "modpage_sc_bj";
    public static final String MODPAGE_SC_BJFINISH = "modpage_sc_bjfinish";
    public static final String MODPAGE_SC_CLICK = "modpage_sc_click";
    public static final String MODPAGE_TCTJ_CLICK = "modpage_tctj_click";
    public static final String MODPAGE_TC_CLICK = "modpage_tc_click";
    /**
     * MOD_ID sends the upper-case "MOD_ID", while MOD_CODE and MOD_NAME are lower case. As map
     * keys they stay distinct from any lower-case "mod_id".
     */
    public static final String MOD_CODE = "mod_code";
    public static final String MOD_ID = "MOD_ID";
    public static final String MOD_NAME = "mod_name";
    public static final String NEW_FUNCTION_CLICK = "new_function_click";
    public static final String NEW_HOMEPAGE_SHOW = "new_homepage_show";
    public static final String OPEN_EMPOWER_CLOSECLICK = "open_empower_closeclick";
    public static final String OPEN_EMPOWER_CLOSEPROCESS = "open_empower_closeprocess";
    public static final String OPEN_EMPOWER_OPENCLICK = "open_empower_openclick";
    public static final String OPEN_EMPOWER_SHOW = "open_empower_show";
    public static final String OPEN_FIRSTPAGE_ADSCLICK = "open_firstpage_adsclick";
    public static final String OPEN_FIRSTPAGE_ADSSHOW = "open_firstpage_adsshow";
    public static final String OPEN_LOAD_FIRSTREJECT = "open_load_firstreject";
    public static final String OPEN_LOAD_TWICEREJECT = "open_load_twicereject";
    /**
     * The PAGEBX1 and PAGEBX2 ids are fixed per slot, like the homepage banners. A further slot
     * needs its own show and click constants.
     */
    public static final String OPEN_PAGEBX1_ADSCLICK = "open_pagebx1_adsclick";
    public static final String OPEN_PAGEBX1_ADSSHOW = "open_pagebx1_adsshow";
    public static final String OPEN_PAGEBX2_ADSCLICK = "open_pagebx2_adsclick";
    public static final String OPEN_PAGEBX2_ADSSHOW = "open_pagebx2_adsshow";
    public static final String OPEN_PAGE_ADSCLICK = "open_page_adsclick";
    public static final String OPEN_PAGE_ADSSHOW = "open_page_adsshow";
    public static final String OPEN_PAGE_ALLADSCLICK = "open_page_alladsclick";
    public static final String OPEN_PAGE_ALLADSSHOW = "open_page_alladsshow";
    public static final String OPEN_PAGE_ALLADSSKIPCLICK = "open_page_alladsskipclick";
    public static final String OPEN_PAGE_OVER = "open_page_over";
    public static final String OPEN_PAGE_SHOW = "open_page_show";
    public static final String OPEN_PIN_FIRSTREJECT = "open_pin_firstreject";
    public static final String OPEN_PIN_TWICEREJECT = "open_pin_twicereject";
    public static final String OPEN_PROTOCOL_AGREECLICK = "open_protocol_agreeclick";
    public static final String OPEN_PROTOCOL_DETAIN_AGREECLICK = "open_protocol_detain_agreeclick";
    public static final String OPEN_PROTOCOL_DETAIN_EXITCLICK = "open_protocol_detain_exitclick";
    public static final String OPEN_PROTOCOL_DISAGREECLICK = "open_protocol_disagreeclick";
    public static final String OPEN_PROTOCOL_SHOW = "open_protocol_show";
    public static final String OPEN_PS_CLICK = "open_ps_click";
    public static final String OPEN_PS_CLOSE = "open_ps_close";
    public static final String OPEN_SAMESTYLE_FIRSTREJECT = "open_samestyle_firstreject";
    public static final String OPEN_SAMESTYLE_TWICEREJECT = "open_samestyle_twicereject";
    public static final String OPEN_SYEMPOWER_AGREE = "open_syempower_agree";
    public static final String OPEN_SYEMPOWER_DISAGREE = "open_syempower_disagree";
    public static final String OPEN_SYEMPOWER_IMAGREE = "open_syempower_imagree";
    public static final String OPEN_SYEMPOWER_IMDISAGREE = "open_syempower_imdisagree";
    public static final String OPEN_SYSPAGE_CLOSEPROCESS = "open_syspage_closeprocess";
    /**
     * Both the name and the value contain a double underscore, "open__protocol_detainshow". The
     * value differs from the single-underscore "open_protocol_" ids around it.
     */
    public static final String OPEN__PROTOCOL_DETAINSHOW = "open__protocol_detainshow";
    /**
     * PHOTOPAGE_ and PHOTO_ values differ at the character after "photo": "page" in one and "_" in
     * the other. A "photo_" filter therefore skips the PHOTOPAGE ids.
     */
    public static final String PHOTOPAGE_FDSX_CLICK = "photopage_fdsx_click";
    public static final String PHOTOPAGE_TZTAB_CLICK = "photopage_tztab_click";
    public static final String PHOTO_EDITPAGESMH_CLICK = "photo_editpagesmh_click";
    public static final String PHOTO_EDITPAGESMY_CLICK = "photo_editpagesmy_click";
    public static final String PHOTO_EDITPAGESQSY_CLICK = "photo_editpagesqsy_click";
    public static final String PHOTO_EDITPAGESQX_CLICK = "photo_editpagesqx_click";
    public static final String PHOTO_EDITPAGESSAVE_CLICK = "photo_editpagessave_click";
    public static final String PHOTO_EDITPAGESSHARE_CLICK = "photo_editpagesshare_click";
    public static final String PHOTO_EDITPAGES_SHOW = "photo_editpages_show";
    public static final String PHOTO_XJTZTTAB_CLICK = "photo_xjtztab_click";
    public static final String PHOTO_XJTZTTZ_CLICK = "photo_xjtzttz_click";
    public static final String PHOTO_XJTZ_CLICK = "photo_xjtz_click";
    public static final String PHOTO_YCXJTZ_CLICK = "photo_ycxjtz_click";
    /**
     * "ptbjy_" and "pt_bjy_" below are different prefixes. The PTBJY_ and PT_BJY_ ids are
     * therefore not one family in reported data.
     */
    public static final String PTBJY_DBGN_CLICK = "ptbjy_dbgn_click";
    public static final String PTBJY_MBQH_CLICK = "ptbjy_mbqh_click";
    public static final String PTBJY_MBSAVE_CLICK = "ptbjy_mbsave_click";
    public static final String PTBJY_YL_CLICK = "ptbjy_yl_click";
    public static final String PTBJY_ZDL_CLICK = "ptbjy_zdl_click";
    public static final String PTWCY_BACKSY_CLICK = "ptwcy_backsy_click";
    public static final String PTWCY_BACK_CLICK = "ptwcy_back_click";
    public static final String PTWCY_FINISH_SHOW = "ptwcy_finish_show";
    public static final String PTWCY_JXPT_CLICK = "ptwcy_jxpt_click";
    public static final String PTWCY_SHARE_CLICK = "ptwcy_share_click";
    public static final String PT_BJY_BACK = "pt_bjy_back";
    public static final String PT_BJY_SHOW = "pt_bjy_show";
    public static final String PT_XZY_BACK = "pt_xzy_back";
    public static final String PT_XZY_SHOW = "pt_xzy_show";
    public static final String PUZZLE_CHOICEPIC_BACK = "puzzle_choicepic_back";
    public static final String PUZZLE_CHOICEPIC_SHOW = "puzzle_choicepic_show";
    public static final String PUZZLE_CHOICEPIC_SUOLUE = "puzzle_choicepic_suolue";
    public static final String PUZZLE_CHOICEPIC_SUOLUEPIN = "puzzle_choicepic_suoluepin";
    public static final String PUZZLE_CHOICEPIC_TOPCLICK = "puzzle_choicepic_topclick";
    public static final String PUZZLE_CHOICEPIC_XQ = "puzzle_choicepic_xq";
    public static final String PUZZLE_CHOICEPIC_XQBACK = "puzzle_choicepic_xqback";
    public static final String PUZZLE_CHOICEPIC_XQCHOICE = "puzzle_choicepic_xqchoice";
    public static final String PUZZLE_CHOICEPIC_XQPIN = "puzzle_choicepic_xqpin";
    public static final String PUZZLE_CTPJ_BACK = "puzzle_ctpj_back";
    public static final String PUZZLE_EDITFINISH_BACK = "puzzle_editfinish_back";
    public static final String PUZZLE_EDITFINISH_GOON = "puzzle_editfinish_goon";
    public static final String PUZZLE_EDITPAGE_BACK = "puzzle_editpage_back";
    public static final String PUZZLE_EDITPAGE_CTCLICK = "puzzle_editpage_ctclick";
    public static final String PUZZLE_EDITPAGE_DTCLICK = "puzzle_editpage_dtclick";
    public static final String PUZZLE_EDITPAGE_NOBK = "puzzle_editpage_nobk";
    public static final String PUZZLE_EDITPAGE_PINTUMODCLICK = "puzzle_editpage_pintumodclick";
    public static final String PUZZLE_EDITPAGE_WLCANCEL = "puzzle_editpage_wlcancel";
    public static final String PUZZLE_EDITPAGE_WLSHOW = "puzzle_editpage_wlshow";
    public static final String PUZZLE_EDITPAGE_WLSURE = "puzzle_editpage_wlsure";
    /**
     * The name says REPAIR_WATCH_VIDEO, but the value is "ccb_jlsp_click", so it groups with the
     * CCB_ ids by string.
     */
    public static final String REPAIR_WATCH_VIDEO = "ccb_jlsp_click";
    public static final String RETURN_CLICK = "return_click";
    /**
     * These four REWARD_VIDEO_DIALOG_ ids send values starting with "spjs_tc", not with the words
     * in their names.
     */
    public static final String REWARD_VIDEO_DIALOG_CANCEL = "spjs_tcjj_click";
    public static final String REWARD_VIDEO_DIALOG_SHOW = "spjs_tc_show";
    public static final String REWARD_VIDEO_DIALOG_UNLOCK = "spjs_tc_click";
    public static final String REWARD_VIDEO_DIALOG_VIP = "spjs_tchy_click";
    public static final String SAMESTYLE_CHOICEPIC_BACK = "samestyle_choicepic_back";
    public static final String SAMESTYLE_CHOICEPIC_CLICK = "samestyle_choicepic_click";
    public static final String SAMESTYLE_CHOICEPIC_DETAILCLICK = "samestyle_choicepic_detailclick";
    public static final String SAMESTYLE_CHOICEPIC_SHOW = "samestyle_choicepic_show";
    public static final String SAMESTYLE_DETAILCLICK_NEXTPIC = "samestyle_detailclick_nextpic";
    public static final String SAMESTYLE_DETAILCLICK_PS = "samestyle_detailclick_ps";
    public static final String SAMESTYLE_EDITPAGE_BACKPOP_CANCEL = "samestyle_editpage_backpop_cancel";
    public static final String SAMESTYLE_EDITPAGE_BACKPOP_CLICK = "samestyle_editpage_backpop_click";
    public static final String SAMESTYLE_EDITPAGE_BACKPOP_SHOW = "samestyle_editpage_backpop_show";
    public static final String SAMESTYLE_EDITPAGE_CANCEL = "samestyle_editpage_cancel";
    public static final String SAMESTYLE_EDITPAGE_CANCELCANCEL = "samestyle_editpage_cancelcancel";
    public static final String SAMESTYLE_EDITPAGE_CANCELSHOW = "samestyle_editpage_cancelshow";
    public static final String SAMESTYLE_EDITPAGE_CANCELSURE = "samestyle_editpage_cancelsure";
    public static final String SAMESTYLE_EDITPAGE_SHOW = "samestyle_editpage_show";
    /**
     * The three SHOW_ ids keep their names and values in the same words, unlike the
     * MAKE_CARTOON_FACE_ and REWARD_VIDEO_DIALOG_ ids.
     */
    public static final String SHOW_HOMEPAGE_ACTIVITY = "show_homepage_activity";
    public static final String SHOW_NORMAL_SPLASH_PAGE = "show_normal_splash_page";
    public static final String SHOW_PROTOCOL_SPLASH_PAGE = "show_protocol_splash_page";
    public static final String SY_BSMH_CLICK = "sy_bsmh_click";
    public static final String SY_MHLTCGB_CLICK = "sy_mhltcgb_click";
    public static final String SY_MHLTC_CLICK = "sy_mhltc_click";
    public static final String SY_MHLTC_SHOW = "sy_mhltc_show";
    /**
     * TABDETAIL_NAME and TAB_NAME are separate key strings. A map holding both sends two entries.
     */
    public static final String TABDETAIL_NAME = "tabdetail_name";
    public static final String TAB_NAME = "tab_name";
    public static final String TXZZ_CJBZ_SHOW = "txzz_cjbz_show";
    public static final String TXZZ_XKXZ_SHOW = "txzz_xkxz_show";
    public static final String TYWZ_CHOICE_SHOW = "tywz_choice_show";
    public static final String TYWZ_EDITMSK_CLICK = "tywz_editmsk_click";
    public static final String TYWZ_EDITSAVE_CLICK = "tywz_editsave_click";
    public static final String TYWZ_EDITTYB_CLICK = "tywz_edittyb_click";
    public static final String TYWZ_EDITWZ_CLICK = "tywz_editwz_click";
    public static final String TYWZ_EDIT_SHOW = "tywz_edit_show";
    public static final String TZ_ID = "tz_id";
    public static final String WALLPAPER_ID = "wallpaper_id";
    public static final String WALLPAPER_INAME = "wallpaper_iname";
    /**
     * The value is "wallpaper_picdetail_dowload", spelled exactly so. WALLPAPER_SUCCED_HOME and
     * WALLPAPER_SUCCED_SP below likewise send "succed" as written.
     */
    public static final String WALLPAPER_PICDETAIL_DOWLOAD = "wallpaper_picdetail_dowload";
    public static final String WALLPAPER_PICDETAIL_HOME = "wallpaper_picdetail_home";
    public static final String WALLPAPER_PICDETAIL_SP = "wallpaper_picdetail_sp";
    public static final String WALLPAPER_PIC_CLICK = "wallpaper_pic_click";
    public static final String WALLPAPER_SHOW = "wallpaper_show";
    public static final String WALLPAPER_SUCCED_HOME = "wallpaper_succed_home";
    public static final String WALLPAPER_SUCCED_SP = "wallpaper_succed_sp";
    public static final String WALLPAPER_TAB_CLICK = "wallpaper_tab_click";
    /**
     * WL_TC_ ids and WL_XF_ ids are separate pairs. Each string is counted on its own.
     */
    public static final String WL_TCCJ_CLICK = "wl_tccj_click";
    public static final String WL_TCKT_CLICK = "wl_tckt_click";
    public static final String WL_TC_CLOSE = "wl_tc_close";
    public static final String WL_TC_SHOW = "wl_tc_show";
    public static final String WL_XFCJ_CLICK = "wl_xfcj_click";
    public static final String WL_XF_CLICK = "wl_xf_click";
    public static final String XT_GN_CLICK = "xt_gn_click";
    public static final String ZSXJ_TAB_CLICK = "zsxj_tab_click";
    /**
     * From here on, field names are lower case and equal their values. Editing a value without
     * renaming the field breaks that match; it does not break the code.
     */
    public static final String bz_jlsptcgb_click = "bz_jlsptcgb_click";
    public static final String bz_jlsptcjs_click = "bz_jlsptcjs_click";
    public static final String bz_jlsptcjs_show = "bz_jlsptcjs_show";
    public static final String ccb_jlsptcgb_click = "ccb_jlsptcgb_click";
    public static final String ccb_jlsptcjs_click = "ccb_jlsptcjs_click";
    public static final String ccb_jlsptcjs_show = "ccb_jlsptcjs_show";
    public static final String cddh_lb_show = "cddh_lb_show";
    public static final String cddh_lbtp_click = "cddh_lbtp_click";
    /**
     * cf_alldl_click, dl_allcg_click and tc_alldl_click are three distinct ids that share only
     * their endings.
     */
    public static final String cf_alldl_click = "cf_alldl_click";
    public static final String db_mhan_click = "db_mhan_click";
    public static final String dl_allcg_click = "dl_allcg_click";
    public static final String dt_cddh_click = "dt_cddh_click";
    public static final String dt_gqxz_click = "dt_gqxz_click";
    public static final String dt_hycj_click = "dt_hycj_click";
    public static final String dt_ldx_click = "dt_ldx_click";
    public static final String dt_qqpf_click = "dt_qqpf_click";
    public static final String dt_sbz_click = "dt_sbz_click";
    public static final String dt_wxpf_click = "dt_wxpf_click";
    public static final String dt_ym_show = "dt_ym_show";
    /**
     * The lower-case firstpage_ ids here sit in the same "firstpage_" string family as the
     * FIRSTPAGE_ constants above. In reported data they are indistinguishable by prefix.
     */
    public static final String firstpage_bzmb_click = "firstpage_bzmb_click";
    public static final String firstpage_czxj_click = "firstpage_czxj_click";
    public static final String firstpage_dbhf_click = "firstpage_dbhf_click";
    public static final String firstpage_hbfm_click = "firstpage_hbfm_click";
    public static final String firstpage_ktmb_click = "firstpage_ktmb_click";
    public static final String firstpage_ldx_click = "firstpage_ldx_click";
    public static final String firstpage_ldxall_click = "firstpage_ldxall_click";
    public static final String firstpage_mhhf_click = "firstpage_mhhf_click";
    public static final String firstpage_ptmb_click = "firstpage_ptmb_click";
    public static final String firstpage_pzmb_click = "firstpage_pzmb_click";
    public static final String firstpage_txmb_click = "firstpage_txmb_click";
    public static final String hf_allsz_click = "hf_allsz_click";
    public static final String hf_qyy_show = "hf_qyy_show";
    public static final String hf_qyykt_click = "hf_qyykt_click";
    public static final String hf_zfcj_click = "hf_zfcj_click";
    public static final String hf_zfwl_show = "hf_zfwl_show";
    public static final String hf_zfwlgb_click = "hf_zfwlgb_click";
    public static final String hf_zfwlkt_click = "hf_zfwlkt_click";
    public static final String homepage_minepageinput_weiboclick = "homepage_minepageinput_weiboclick";
    /**
     * Not final, like ksxt_fchex_click and the six ksxt_ fields from ksxt_tybqr_click to
     * ksxt_wzqx_click. Any class can reassign them, and a switch cannot use them as case labels.
     */
    public static String ksxt_chex_click = "ksxt_chex_click";
    public static final String ksxt_djznmh_click = "ksxt_djznmh_click";
    public static final String ksxt_djznmhqx_click = "ksxt_djznmhqx_click";
    public static String ksxt_fchex_click = "ksxt_fchex_click";
    public static final String ksxt_rx_click = "ksxt_rx_click";
    public static final String ksxt_rxdjcs_click = "ksxt_rxdjcs_click";
    public static final String ksxt_rxmp_click = "ksxt_rxmp_click";
    public static final String ksxt_rxmy_click = "ksxt_rxmy_click";
    public static final String ksxt_rxsl_click = "ksxt_rxsl_click";
    public static final String ksxt_rxss_click = "ksxt_rxss_click";
    public static final String ksxt_rxzg_click = "ksxt_rxzg_click";
    /**
     * The six non-final fields from here are read at each use, so a reassignment anywhere changes
     * the id sent by every later caller.
     */
    public static String ksxt_tybqr_click = "ksxt_tybqr_click";
    public static String ksxt_tybqx_click = "ksxt_tybqx_click";
    public static String ksxt_tzqr_click = "ksxt_tzqr_click";
    public static String ksxt_tzqx_click = "ksxt_tzqx_click";
    public static String ksxt_wzqr_click = "ksxt_wzqr_click";
    public static String ksxt_wzqx_click = "ksxt_wzqx_click";
    public static final String ksxt_znmhjq_click = "ksxt_znmhjq_click";
    public static final String ksxt_znmhqr_click = "ksxt_znmhqr_click";
    public static final String ksxt_znmhqx_click = "ksxt_znmhqx_click";
    public static final String ksxt_znmhtj_click = "ksxt_znmhtj_click";
    public static final String ksxt_znmhyt_click = "ksxt_znmhyt_click";
    public static final String ksxt_znmhzq_click = "ksxt_znmhzq_click";
    public static final String ldx_gndj_click = "ldx_gndj_click";
    public static final String ldx_hyzf_click = "ldx_hyzf_click";
    public static final String ldx_hyzfcg_click = "ldx_hyzfcg_click";
    public static final String ldx_hyzfgb_click = "ldx_hyzfgb_click";
    public static final String ldx_hyzfkt_click = "ldx_hyzfkt_click";
    public static final String ldx_lb_show = "ldx_lb_show";
    public static final String ldx_lbfh_click = "ldx_lbfh_click";
    public static final String ldx_wltc_show = "ldx_wltc_show";
    public static final String ldx_wltccg_click = "ldx_wltccg_click";
    public static final String ldx_wltcgb_click = "ldx_wltcgb_click";
    public static final String ldx_wltckt_click = "ldx_wltckt_click";
    /**
     * mhl_zfxqy_fhclick ends in "_fhclick" with no separator, unlike "mhl_zfxqyzf_click". Matching
     * by suffix must account for both forms.
     */
    public static final String mhl_zfxqy_fhclick = "mhl_zfxqy_fhclick";
    public static final String mhl_zfxqy_show = "mhl_zfxqy_show";
    public static final String mhl_zfxqyzf_click = "mhl_zfxqyzf_click";
    public static final String mhpf_lb_show = "mhpf_lb_show";
    public static final String mhpf_lbfh_click = "mhpf_lbfh_click";
    public static final String mhpf_lbqqtab_click = "mhpf_lbqqtab_click";
    public static final String mhpf_lbwxtab_click = "mhpf_lbwxtab_click";
    public static final String mhpf_szqqpf_click = "mhpf_szqqpf_click";
    public static final String mhpf_szwxpf_click = "mhpf_szwxpf_click";
    public static final String mhym_cddh_click = "mhym_cddh_click";
    public static final String mhym_jxdtdbtab_click = "mhym_jxdtdbtab_click";
    public static final String mhym_wxhf_click = "mhym_wxhf_click";
    public static final String mhym_wxld_click = "mhym_wxld_click";
    public static final String mhym_zmbz_click = "mhym_zmbz_click";
    /**
     * The mhzfxq_ ids come in fhwl and zfwl sets, each with a show, a click, a cj click and a gb
     * click. Every one is a separate event.
     */
    public static final String mhzfxq_fhwl_click = "mhzfxq_fhwl_click";
    public static final String mhzfxq_fhwl_show = "mhzfxq_fhwl_show";
    public static final String mhzfxq_fhwlcj_click = "mhzfxq_fhwlcj_click";
    public static final String mhzfxq_fhwlgb_click = "mhzfxq_fhwlgb_click";
    public static final String mhzfxq_zfwl_click = "mhzfxq_zfwl_click";
    public static final String mhzfxq_zfwl_show = "mhzfxq_zfwl_show";
    public static final String mhzfxq_zfwlcj_click = "mhzfxq_zfwlcj_click";
    public static final String mhzfxq_zfwlgb_click = "mhzfxq_zfwlgb_click";
    /**
     * The minepage_ ids here continue the "minepage_" family of MINEPAGE_LJKT_CLICK and stay
     * outside the "mine_" family.
     */
    public static final String minepage_dlyd_show = "minepage_dlyd_show";
    public static final String minepage_dlydbdl_click = "minepage_dlydbdl_click";
    public static final String minepage_dlyddl_click = "minepage_dlyddl_click";
    public static final String minepage_hbfmall_click = "minepage_hbfmall_click";
    public static final String minepage_hbfmget_click = "minepage_hbfmget_click";
    public static final String minepage_hyshb_click = "minepage_hyshb_click";
    public static final String minepage_qdcg_click = "minepage_qdcg_click";
    public static final String minepage_qddlcg_click = "minepage_qddlcg_click";
    public static final String minepage_wdlqd_click = "minepage_wdlqd_click";
    public static final String tc_alldl_click = "tc_alldl_click";
    /**
     * The txbj_, txcj_, txpage_ and txzz_ families differ after "tx", so a filter on "tx" alone
     * mixes all four.
     */
    public static final String txbj_save_click = "txbj_save_click";
    public static final String txbj_wxk_click = "txbj_wxk_click";
    public static final String txbj_xk_click = "txbj_xk_click";
    public static final String txcj_cjk_click = "txcj_cjk_click";
    public static final String txcj_cx_click = "txcj_cx_click";
    public static final String txcj_xyb_click = "txcj_xyb_click";
    public static final String txpage_cqxz_click = "txpage_cqxz_click";
    public static final String txpage_mh_click = "txpage_mh_click";
    public static final String txpage_ptxz_click = "txpage_ptxz_click";
    public static final String txpage_xn_click = "txpage_xn_click";
    public static final String txzz_jlsptcgb_click = "txzz_jlsptcgb_click";
    public static final String txzz_jlsptcjs_click = "txzz_jlsptcjs_click";
    public static final String txzz_jlsptcjs_show = "txzz_jlsptcjs_show";
    /**
     * The wd_ and wdl_ values differ at the third character, "_" versus "l". A "wd_" filter
     * therefore excludes the wdl_ ids.
     */
    public static final String wd_dlqt_click = "wd_dlqt_click";
    public static final String wd_gnb_click = "wd_gnb_click";
    public static final String wd_xfdl_click = "wd_xfdl_click";
    public static final String wd_xryh_click = "wd_xryh_click";
    public static final String wdl_zfwl_show = "wdl_zfwl_show";
    public static final String wdl_zfwlgb_click = "wdl_zfwlgb_click";
    public static final String wdl_zfwlkt_click = "wdl_zfwlkt_click";
    /**
     * xdl_wx_click and the xzh_ ids are separate prefixes.
     */
    public static final String xdl_wx_click = "xdl_wx_click";
    public static final String xzh_dl_show = "xzh_dl_show";
    public static final String xzh_dlqt_click = "xzh_dlqt_click";
    /**
     * Last of the ids. Like every field above, it is never read by the methods in this class;
     * callers pass it in.
     */
    public static final String xzh_dlskip_click = "xzh_dlskip_click";

}
