/*
 * Forwards every Source call unchanged to the wrapped source, so it behaves exactly like the
 * source it holds. The wrapped source must be non-null, since every method dereferences it.
 */
package com.elvitec.picture.sdk23permission.lib.source;

import android.content.Context;
import android.content.Intent;

/**
 * <p>Context wrapper source.<p/>
 */
public class WrapperSource extends Source {

    private Source mSource;

    public WrapperSource(Source source) {
        this.mSource = source;
    }

    @Override
    public Context getContext() {
        return mSource.getContext();
    }

    @Override
    public boolean isShowRationalePermission(String permission) {

        return mSource.isShowRationalePermission(permission);

    }

    @Override
    public void startActivity(Intent intent) {
        mSource.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        mSource.startActivityForResult(intent, requestCode);
    }

}
