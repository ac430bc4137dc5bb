/*
 * Fires a one-shot request on the io scheduler and drops the Disposable, so the request cannot be
 * cancelled. A usable answer is stored first and only then reported to PermissionHelper. A null
 * entity, null data or any error ends the call without a trace.
 */
package app.device.union;

import android.annotation.SuppressLint;

import com.elvitec.client.DataService;
import com.elvitec.picture.entity.ReportInfoDataEntity;
import com.seldeno.lib_base.BaseApp;

import app.permission.PermissionHelper;

import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for this device's union id (device/uid) and keeps the answer in ActivityHolder.
 * A failed request changes nothing; the next call asks again.
 */
public class UnionIdRequester {
    /** The action (host set) of the old client that serves device/uid. */
    private static final int CLIENT_TYPE = 1;

    @SuppressLint("CheckResult")
    public static void requestUnionID() {
        // Nothing switches threads back, so both callbacks run on the io thread.
        DataService.getInstance().getDeviceReportInfo(CLIENT_TYPE)
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    ReportInfoDataEntity data = entity == null ? null : entity.getData();
                    if (data == null) {
                        return;
                    }
                    ActivityHolder.save(BaseApp.Companion.getAppContext(), data.getUnionId(), data.getAppDeviceId(), data.getFirstLinkTime());
                    PermissionHelper.onAfferGetUnionId(BaseApp.Companion.getApplication());
                }, throwable -> {
                });
    }
}
