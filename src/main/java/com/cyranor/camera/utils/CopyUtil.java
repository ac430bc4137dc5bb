/*
 * Static helpers that place sticker packages on disk: one builds the default sticker folder path,
 * and the other unzips a package and reports the folder it landed in. The private constructor
 * keeps the class from being instantiated.
 */
package com.cyranor.camera.utils;

import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.seldeno.next.common.commonutils.ZipUtils;

import java.io.File;

/**
 * Puts the camera's sticker packages where the renderer reads them.
 */
public final class CopyUtil {

    private CopyUtil() {
    }

    /**
     * The folder of the default sticker, which stands for no sticker.
     */
    public static String getDefaultStickerPath() {
        return BaseLabelSourceEntity.STICKER_UNZIP_PATH + "default";
    }

    /**
     * Unzips a sticker package into the folder.
     *
     * @return the folder, ending with a separator, or "" when the package can't be read
     */
    public static String copyZip(String zipPath, String folder) {
        // mkdirs also creates missing parent folders; its result is ignored, because it returns
        // false for a folder that already exists.
        new File(folder).mkdirs();
        ZipUtils.UnZipFolder(zipPath, folder);
        // File.list returns null when the folder is missing or unreadable, so both null and empty
        // count as nothing unpacked.
        String[] unzipped = new File(folder).list();
        if (unzipped == null || unzipped.length == 0) {
            return "";
        }
        // Ensures exactly one trailing separator so callers can append file names: /a/b becomes
        // /a/b/, and /a/b/ is kept as it is.
        return folder.endsWith(File.separator) ? folder : folder + File.separator;
    }
}
