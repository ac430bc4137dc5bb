/*
 * A hook between a refused request and asking again: data holds the permissions, and the executor
 * decides whether the request continues.
 */
package com.elvitec.picture.sdk23permission.lib;

import android.content.Context;

/**
 * Shown before asking again for permissions the user refused once. It must end with
 * executor.execute() or executor.cancel().
 */
public interface Rationale<T> {

    void showRationale(Context context, T data, RequestExecutor executor);
}
