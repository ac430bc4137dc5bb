/*
 * Start-up task that reads the OAID and passes it, synchronously on the dispatcher's thread, to
 * the updater if one was given.
 */
package com.elvitec.task;

import com.elvitec.picture.utils.TaskDispatcher;
import com.seldeno.next.common.commonutils.OaidHelper;

import app.util.DeviceInfo2;

/**
 * Reads the device's OAID (DeviceInfo2 caches it and asks the OAID library when none is stored),
 * then tells the updater that the ids are available.
 */
public class InitOAIDTask extends TaskDispatcher.Task {
    private final OaidHelper.AppIdsUpdater updater;

    public InitOAIDTask(OaidHelper.AppIdsUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // The OAID is read even without an updater, so the lookup still happens at start-up.
        String oaid = DeviceInfo2.INSTANCE.getOaid();
        if (updater != null) {
            updater.OnIdsAvalid(oaid);
        }
    }
}
