// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, a fork), not served by Maven Central: called members only.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Where and how a cropped picture is saved.
 */
public class CropImageOptions {

    public Uri outputUri = Uri.EMPTY;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
}
