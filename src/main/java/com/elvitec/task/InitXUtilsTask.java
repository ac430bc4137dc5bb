/*
 * A dispatcher step that hands xUtils the task's context, which must be the Application instance
 * or the cast throws.
 */
package com.elvitec.task;

import android.app.Application;

import com.elvitec.picture.utils.TaskDispatcher;

import org.xutils.x;

/** Gives xUtils (downloads and its database) the application. */
public class InitXUtilsTask extends TaskDispatcher.Task {
    @Override
    public void run() {
        x.Ext.init((Application) context);
    }
}
