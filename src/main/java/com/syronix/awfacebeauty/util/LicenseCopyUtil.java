/*
 * Copies the files listed under the asset folder "license" into a "license" directory under the
 * app's external files dir "beauty", and checks that they are present there. doCopy lists the
 * assets, skips files whose size already matches, and hands each stream to copyFile, which writes
 * a .temp file and renames it over the target. Static helpers create directories with a .nomedia
 * marker and report free storage in megabytes.
 */
package com.syronix.awfacebeauty.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LicenseCopyUtil {
    private static final String TAG = "LicenseUtil";
    private static final String MODEL_NAME = "license";

    /**
     * Null is ignored and any exception from close is swallowed.
     */
    public static void closeSilently(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (Exception t) {
            // do nothing
        }
    }

    private void copyFile(InputStream inputStream, File destFile) {
        FileOutputStream outputStream = null;
        // Data goes to a sibling .temp file first, so the target is replaced only by the rename
        // after the output stream is closed.
        File tempFile = new File(destFile.getPath() + ".temp");
        try {
            try {
                outputStream = new FileOutputStream(tempFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The input stream is closed here, so callers must not reuse it after passing it
                // in.
                closeSilently(inputStream);
                if (outputStream != null) {
                    outputStream.close();
                    // An empty temp file leaves any existing target untouched.
                    if (tempFile.exists() && tempFile.length() > 0) {
                        if (destFile.exists()) {
                            if (!destFile.delete()) {
                                String msg = "delete error:" + destFile;
                            }
                        }
                        boolean res = tempFile.renameTo(destFile);
                        if (!res) {
                            String msg = "renameTo error:" + tempFile;
                        }
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void createCacheDirs(String modelPath) {
        File fm = new File(modelPath);
        if (!fm.exists()) {
            fm.mkdirs();
        }
        // An empty .nomedia file tells the Android media scanner to skip this directory.
        File nomedia = new File(fm.getPath() + "/.nomedia");
        try {
            if (!nomedia.exists()) {
                nomedia.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //返回剩余存储空间大小，单位字节
    private static long getAvailableSize(String path) {
        StatFs stat = new StatFs(path);
        stat.restat(path);
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static String getModelPath(Context context) {
        String toDes = context.getExternalFilesDir("beauty").getAbsolutePath();
        String path = toDes + File.separator + MODEL_NAME;
        String msg = "getModelPath path:" + path;

        return path;
    }

    public static long isLowModelsStorage(String inputPath) {
        try {
            // Bytes become whole megabytes by integer division: 2,000,000 free blocks of 4096
            // bytes are 8,192,000,000 bytes, giving 7812. An IllegalArgumentException returns 0;
            // any other exception falls through to 1024.
            long availableSize = getAvailableSize(inputPath) / (1024L * 1024L);
            String msg = "isLowModelsStorage availableSize :" + availableSize;
            return availableSize;

        } catch (Exception e) {
            String msg = "isLowModelsStorage Exception " + e;
            if (e instanceof IllegalArgumentException) {
                return 0;
            }
        }
        return 1024;
    }

    public static boolean isModelExists(Context context) {
        InputStream is = null;
        String[] pathNames = null;

        AssetManager assMgr = context.getAssets();
        try {
            pathNames = assMgr.list(MODEL_NAME);
            // Returns false on the first asset with no matching file; an empty asset list, or an
            // IOException from listing, counts as present.
            for (String f : pathNames) {
                File fe = new File(getModelPath(context) + "/" + f);
                String msg = MODEL_NAME + "/" + f;
                if (!fe.exists()) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            String msg = "isFaceModleExists e:" + e;
            e.printStackTrace();
            return true;
        } finally {
            closeSilently(is);
        }
    }

    public void doCopy(Context context) {
        String toDes = getModelPath(context);
        File fd = new File(toDes);
        if (!fd.exists()) {
            fd.mkdirs();
        }
        InputStream is = null;
        AssetManager assMgr = context.getAssets();
        String[] pathNames = null;
        try {
            pathNames = assMgr.list(MODEL_NAME);
            for (String name : pathNames) {
                File file = new File(toDes + File.separator + name);
                is = assMgr.open(MODEL_NAME + File.separator + name);
                // A file whose length equals the stream's available() count is taken as already
                // copied and skipped, for example 2048 and 2048; otherwise copyFile overwrites it.
                // An IOException stops the remaining files.
                if ((file.exists()) && (is.available() == file.length())) {
                    closeSilently(is);
                    continue;
                }
                this.copyFile(is, file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
