/*
 * Keeps at most one LoadingDialog2 in a static field. Each show closes the previous dialog before
 * making a new one, and cancel dismisses the dialog and forgets it.
 */
package com.seldeno.next.common.commonwidget;

import android.app.Activity;

import app.dialog.LoadingDialog2;

/**
 * One loading dialog at a time, shown over an activity until cancelled.
 */
public class LoadingDialog {
    private static LoadingDialog2 dialog;

    public static void showDialogForLoading(Activity activity) {
        showDialogForLoading(activity, "加载中...", true);
    }

    /** Shows msg in a loading dialog; one already showing is closed first. */
    public static void showDialogForLoading(Activity activity, String msg, boolean cancelable) {
        // Closing first means a finishing activity is still left with no old dialog on screen. In
        // that case the field stays null and nothing new is shown.
        cancelDialogForLoading();
        if (activity.isFinishing()) {
            return;
        }
        dialog = new LoadingDialog2(activity);
        dialog.setCancelable(cancelable);
        dialog.show();
        dialog.setLoadingText(msg);
    }

    public static void cancelDialogForLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
