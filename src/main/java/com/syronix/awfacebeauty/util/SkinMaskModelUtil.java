/*
 * Copies the files listed under the "AwSkinMaskModel" asset folder into a same-named folder under
 * the app's internal files directory, and checks whether those copies are present. A local file
 * counts as current when its length equals the asset stream's available() count. doCopy and
 * isModelExists both use this size rule and the path from getModelPath, so they agree on which
 * files need copying. Helpers report free storage, close streams quietly and create a cache
 * folder.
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

public class SkinMaskModelUtil {
    private static final String TAG = "SkinMaskModelUtil";
    private static final String MODEL_NAME = "AwSkinMaskModel";

    /**
     * Takes ownership of inputStream and closes it in every path. Bytes go to destFile plus
     * ".temp" first, and destFile is replaced only when the copy finished and the temp file is
     * non-empty. A failed or empty copy therefore leaves any earlier destFile untouched.
     */
    private void copyFile(InputStream inputStream, File destFile) {
        FileOutputStream fos = null;
        boolean copied = false;
        File tempFile = new File(destFile.getPath() + ".temp");
        try {
            fos = new FileOutputStream(tempFile);
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            copied = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeSilently(inputStream);
            if (fos != null) {
                try {
                    fos.close();
                    // A failed delete or rename does not throw, and the method returns normally
                    // either way.
                    if (copied && tempFile.exists() && tempFile.length() > 0) {
                        if (destFile.exists()) {
                            if (!destFile.delete()) {
                                String msg = "delete error:" + destFile;
                            }
                        }

                        if (!tempFile.renameTo(destFile)) {
                            String msg = "renameTo error:" + tempFile;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies each asset that is missing locally or whose size differs. An IOException from list or
     * open ends the loop, and files already copied stay in place.
     */
    public void doCopy(Context context) {
        String path = getModelPath(context);
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        AssetManager assetManager = context.getAssets();
        try {
            String[] modelNames = assetManager.list(MODEL_NAME);
            for (String name : modelNames) {
                File destFile = new File(path + File.separator + name);
                InputStream inputStream = assetManager.open(MODEL_NAME + File.separator + name);

                // copy the model only if the existing file's size differs
                if (destFile.exists() && inputStream.available() == destFile.length()) {
                    closeSilently(inputStream);
                } else {
                    copyFile(inputStream, destFile);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns free space in whole MiB, not a boolean; the two integer divisions truncate, so
     * 5,767,168 bytes gives 5. An IllegalArgumentException, as StatFs raises for an unusable path,
     * returns 0, and any other exception returns 1024.
     */
    public static long isLowModelsStorage(String modelPath) {
        try {
            long availableSize = getAvailableSize(modelPath) / 1024 / 1024;
            String message = "isLowModelsStorage availableSize :" + availableSize;
            return availableSize;
        } catch (Exception e) {
            String msg = "isLowModelsStorage Exception " + e;
            return e instanceof IllegalArgumentException ? 0L : 1024L;
        }
    }

    public static String getModelPath(Context context) {
        String modelPath = context.getFilesDir().getAbsolutePath() + File.separator + "AwSkinMaskModel";
        String message = "getModelPath path:" + modelPath;
        return modelPath;
    }

    /**
     * Stops at the first asset whose local copy is missing or differs in size. An empty asset
     * list, or an IOException from list or open, leaves the result true.
     */
    public static boolean isModelExists(Context context) {
        boolean isExists = true;
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            String[] fileNames = assetManager.list(MODEL_NAME);
            int count = fileNames.length;

            for (int i = 0; i < count; ++i) {
                String value = fileNames[i];
                File dest = new File(getModelPath(context) + "/" + value);
                String assetName = new StringBuilder().append(MODEL_NAME).append("/").append(value).toString();
                if (!dest.exists()) {
                    isExists = false;
                    break;
                }

                // If the size check breaks out of the loop, this stream is still open, and the
                // finally block closes it.
                inputStream = assetManager.open(assetName);
                if (inputStream.available() != dest.length()) {
                    isExists = false;
                    break;
                }

                try {
                    inputStream.close();
                    inputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            String exceptionMessage = "isModleExists e:" + e;
            e.printStackTrace();
            isExists = true;
        } finally {
            closeSilently(inputStream);
        }

        return isExists;
    }

    /**
     * Each factor is cast to long before multiplying so the product cannot overflow int; for
     * example, 1,000,000 blocks of 4096 bytes is 4,096,000,000, which is beyond int range.
     */
    private static long getAvailableSize(String sPath) {
        StatFs statFs = new StatFs(sPath);
        statFs.restat(sPath);
        return (long) statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
    }


    /**
     * Does nothing on null and discards any exception thrown by close.
     */
    public static void closeSilently(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }

    }

    /**
     * The empty ".nomedia" file tells the Android media scanner not to index this folder. An
     * existing file is left as it is.
     */
    public static void createCacheDirs(String cacheRoot) {
        File dir = new File(cacheRoot);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir.getPath() + "/" + ".nomedia");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
