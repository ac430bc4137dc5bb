package com.seldeno.next.common.commonutils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Caches lists of serializable items in files of the app's cache folder, one file per key.
 */
public class DataCacheUtils {

    private static File cacheFile(Context context, String key) {
        return new File(context.getCacheDir(), "list_cache_" + key);
    }

    /** Writes the list under key; a failed write leaves no file behind. */
    public static void saveListCache(Context context, List<?> list, String key) {
        File file = cacheFile(context, key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(list));
        } catch (Exception e) {
            file.delete();
        }
    }

    /**
     * The list saved under key, or an empty list when none is saved or it cannot be read (callers
     * hand it straight to an Rx emitter, which takes no null).
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> loadListCache(Context context, String key) {
        File file = cacheFile(context, key);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<T>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
