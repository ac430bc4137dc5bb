/*
 * A dispatcher step whose run does nothing but call requestUnionID and return.
 */
package com.elvitec.task;

import com.elvitec.picture.utils.TaskDispatcher;

import app.device.union.UnionIdRequester;

/** Asks the server for this device's union id. */
public class InitUnionIdTask extends TaskDispatcher.Task {
    @Override
    public void run() {
        UnionIdRequester.requestUnionID();
    }
}
