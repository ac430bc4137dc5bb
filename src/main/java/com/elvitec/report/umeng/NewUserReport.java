/*
 * Records one-off analytics events for a new user's first actions. Every public method sends a
 * fixed event id through UMengAgent with the application context from UIUtil, so callers pass no
 * context.
 */
package com.elvitec.report.umeng;

import com.elvitec.report.union.UIUtil;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * Umeng events of a new user's first steps: activation, start and the features first used.
 */
public class NewUserReport {

    private static void report(String eventId) {
        UMengAgent.onEvent(UIUtil.getContext(), eventId);
    }

    public static void activityReport() {
        // The public methods take no arguments and differ only in their event id; for example,
        // activityReport sends "new_user_activity".
        report("new_user_activity");
    }

    public static void newUserInitReport() {
        report("new_user_init");
    }

    public static void newUserCollectSameStyleFunctionClickReport() {
        report("new_user_collect_same_style_click");
    }

    public static void newUserHomeSameStyleFunctionClickReport() {
        report("new_user_home_same_style_click");
    }

    public static void newUserTempDetailSameStyleFunctionClickReport() {
        report("new_user_temp_detail_same_style_click");
    }

    public static void newUserPuzzleButtonFunctionClickReport() {
        report("new_user_puzzle_button_click");
    }

    public static void newUserRetouchButtonFunctionClickReport() {
        report("new_user_retouch_button_click");
    }

    public static void newUserSmartButtonFunctionClickReport() {
        report("new_user_smart_button_click");
    }

    public static void newUserSmartDialogFunctionClickReport() {
        report("new_user_smart_dialog_click");
    }

    public static void newUserSmartHomeTempFunctionClickReport() {
        report("new_user_smart_home_temp_click");
    }
}
