/*
 * Start-up task that reports this device to the server when the user has agreed, then stores a
 * flag in prefs once the server answers with code 0.
 */
package com.elvitec.task;

import com.elvitec.client.DataService;
import com.elvitec.picture.utils.TaskDispatcher;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reports the device to the server once consent is given. DataService.reportDevice returns null
 * once a report has succeeded; this task stores that success flag.
 */
public class InitDayReportTask extends TaskDispatcher.Task {
    private final boolean userHadAgreement;

    public InitDayReportTask(boolean userHadAgreement) {
        this.userHadAgreement = userHadAgreement;
    }

    @Override
    public void run() {
        if (!userHadAgreement) {
            return;
        }
        Observable<BaseResponse> report = DataService.getInstance().reportDevice(10);
        if (report == null) {
            return;
        }
        // subscribeOn moves the request to the io scheduler, so the dispatcher's thread is not
        // blocked, and the result callbacks run on that background thread.
        report.subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Only code 0 sets the flag. Errors go to the empty handler rather than to
                    // RxJava's global error handler, and they leave the flag unset.
                    if (response != null && response.getCode() == 0) {
                        PrefsUtil.getInstance().putBoolean("UNION_DEVICE_INFO_REPORT_SUCCEESS", true);
                    }
                }, throwable -> {
                });
    }
}
