// Stand-in for the PhotoEditor library fork (ja.burhanrashid52.photoeditor), not served by Maven Central: called members only.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public interface OnSaveBitmap {

    void onBitmapReady(Bitmap saveBitmap);

    void onFailure(Exception e);
}
