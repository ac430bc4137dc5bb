// Stand-in for the support library's ExifInterface (com.android.support:exifinterface, not served by Maven Central), which Picasso reads: called members only.
package android.support.media;

import java.io.IOException;

/**
 * Reads the tags of a picture file through the platform's ExifInterface.
 */
public class ExifInterface {

    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
