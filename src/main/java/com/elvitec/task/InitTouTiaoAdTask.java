/*
 * Runs as one step of the app's task dispatcher; run does nothing but call the ad module's
 * start().
 */
package com.elvitec.task;

import com.elvitec.picture.utils.TaskDispatcher;

import app.ads.init.ToutiaoInitTask;

/** Starts the Pangle (TouTiao) ad SDK. */
public class InitTouTiaoAdTask extends TaskDispatcher.Task {
    @Override
    public void run() {
        ToutiaoInitTask.INSTANCE.start();
    }
}
