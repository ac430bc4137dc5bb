/*
 * Bundles an int code with an optional Bitmap and File so one object can carry a result; each
 * setter returns this, e.g. new HandlerData().setWhat(1).setFile(f). Unset fields read as 0 or
 * null.
 */
package com.elvitec.picture.entity;

import android.graphics.Bitmap;

import java.io.File;
import java.io.Serializable;

public class HandlerData implements Serializable {
    private int what;
    private Bitmap bitmap;
    private File file;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getFile() {
        return file;
    }

    public int getWhat() {
        return what;
    }

    public HandlerData setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public HandlerData setFile(File file) {
        this.file = file;
        return this;
    }

    public HandlerData setWhat(int what) {
        this.what = what;
        return this;
    }
}
