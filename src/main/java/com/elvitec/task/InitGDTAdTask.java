/*
 * Start-up task that calls GdtInitTask.INSTANCE.start() when the dispatcher runs it.
 */
package com.elvitec.task;

import com.elvitec.picture.utils.TaskDispatcher;

import app.ads.init.GdtInitTask;

/** Starts the GDT ad SDK. */
public class InitGDTAdTask extends TaskDispatcher.Task {
    @Override
    public void run() {
        GdtInitTask.INSTANCE.start();
    }
}
