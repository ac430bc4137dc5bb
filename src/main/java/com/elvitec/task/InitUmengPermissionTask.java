/*
 * A dispatcher step that picks the analytics start-up path from the stored privacy answer.
 */
package com.elvitec.task;

import com.elvitec.PictureApplication;
import com.elvitec.picture.utils.TaskDispatcher;
import com.seldeno.lib_base.utils.SpUtils;

import app.config2.AppConstants;

/**
 * Umeng start as the privacy rules allow: before consent only the pre-init, which collects
 * nothing; after consent the full init.
 */
public class InitUmengPermissionTask extends TaskDispatcher.Task {
    @Override
    public void run() {
        // No stored answer reads as false, so the pre-init branch runs; that branch needs the
        // task's context to be the PictureApplication, or the cast throws.
        if (SpUtils.INSTANCE.getBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), false)) {
            PictureApplication.initUmengReportAndPush();
        } else {
            ((PictureApplication) context).preLoadUmengReport();
        }
    }
}
