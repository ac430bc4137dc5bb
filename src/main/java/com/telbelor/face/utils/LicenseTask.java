/*
 * Copies license files bundled under assets/license into a license folder in the app's internal
 * files directory, and builds paths to them. loadLicense copies only the licenses it is asked for.
 * getBeautyLicense and getStickerLicense only build the path, so they return it whether or not the
 * copy happened. A destination that already exists with nonzero length is never copied again.
 */
package com.telbelor.face.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class LicenseTask {

    private static final String TAG = "LicenseTask";
    private static final String BEAUTY_LICENSE_NAME = "AW_FaceBeauty_License.data";
    private static final String STICKER_LICENSE_NAME = "AW_Sticker_License.data";
    private static final String LICENSE_DIR_NAME = "license";


    /**
     * Close errors are swallowed so the finally block in doCopy can close both streams.
     */
    private static void closeIO(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void doCopy(Context ctx, @NonNull final String srcName) {
        final String licensePath = getLicenseDirPath(ctx);
        // isEmpty also returns true for null, which is what getLicenseDirPath returns without a
        // context or files directory.
        if (TextUtils.isEmpty(licensePath)) {
            return;
        }

        final String dest = licensePath + File.separator + srcName;

        File destFile = new File(dest);
        // A nonzero length counts as already copied, so a changed asset does not replace it. An
        // empty file is deleted and recreated below.
        if (destFile.exists() && destFile.length() > 0) {
            // license 已经被拷贝
            return;
        }

        boolean success;

        try {
            // The delete result is ignored. createNewFile returns false if the file still exists,
            // and the copy then stops.
            destFile.delete();
            success = destFile.createNewFile();
        } catch (Exception e) {
            return;
        }

        if (!success) {
            return;
        }

        InputStream is = null;
        FileOutputStream fout = null;

        try {
            is = ctx.getResources().getAssets().open("license/" + srcName);
            fout = new FileOutputStream(destFile);
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            final byte[] buf = new byte[1024];
            while (true) {
                final int cnt = is.read(buf);
                if (-1 == cnt) {
                    break;
                }
                fout.write(buf, 0, cnt);
            }

            fout.flush();
        } catch (Exception e) {
            Log.e(TAG, "doCopy: copy license file failed." + e.getMessage());
        } finally {
            // Closes in reverse order of opening; each call skips a stream that was never opened.
            closeIO(fout);
            closeIO(is);
        }
    }

    public static String getBeautyLicense(Context ctx) {
        return getLicenseFile(ctx, BEAUTY_LICENSE_NAME);
    }

    /**
     * Creates the license directory as a side effect and ignores the mkdirs result.
     */
    @Nullable
    private static String getLicenseDirPath(Context ctx) {
        if (null == ctx) {
            return null;
        }

        final File filesDir = ctx.getFilesDir();
        if (null == filesDir) {
            return null;
        }

        final String dirPath = filesDir.getAbsolutePath() + File.separator + LICENSE_DIR_NAME;
        final File file = new File(dirPath);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        return file.getAbsolutePath();
    }

    /**
     * Returns an empty string instead of null when no directory path is available, so callers such
     * as PictureBeautyManager receive an empty path.
     */
    private static String getLicenseFile(Context ctx, String name) {
        final String licensePath = getLicenseDirPath(ctx);
        if (null == licensePath) {
            return "";
        }

        return licensePath + File.separator + name;
    }

    public static String getStickerLicense(Context ctx) {
        return getLicenseFile(ctx, STICKER_LICENSE_NAME);
    }

    /**
     * PictureBeautyManager reads the beauty path when it is constructed, so the file exists then
     * only if this already ran with openBeauty true.
     */
    public static void loadLicense(Context ctx, boolean openBeauty, boolean openSticker) {
        if (openBeauty) {
            doCopy(ctx, BEAUTY_LICENSE_NAME);
        }

        if (openSticker) {
            doCopy(ctx, STICKER_LICENSE_NAME);
        }
    }

}
