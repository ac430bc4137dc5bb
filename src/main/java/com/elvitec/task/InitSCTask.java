/*
 * Start-up task whose run does nothing. The context set in its constructor is replaced by the
 * dispatcher's stored context when executeTask runs it.
 */
package com.elvitec.task;

import android.content.Context;

import com.elvitec.picture.utils.TaskDispatcher;

/**
 * Start of the SC analytics before consent. That SDK is not part of this build (its events go
 * through com.open.thirdparty.sc.SCAgent), so there is nothing to set up; a null context means the
 * dispatcher's one.
 */
public class InitSCTask extends TaskDispatcher.Task {
    public InitSCTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
    }
}
