/*
 * Abstracts the host a permission request runs from. Request code can then read its context, ask
 * whether to show a rationale and start activities without knowing what the host is.
 */
package com.elvitec.picture.sdk23permission.lib.source;

import android.content.Context;
import android.content.Intent;

/**
 * What a permission request runs from: an activity, a fragment or a plain context.
 */
public abstract class Source {

    public abstract Context getContext();

    public abstract boolean isShowRationalePermission(String permission);

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);
}
