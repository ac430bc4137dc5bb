/*
 * Streams the asset into an in-memory buffer 4 KB at a time and decodes the bytes as UTF-8 once
 * all of them are read.
 */
package app.analytics;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file of the app's assets.
 */
public final class AssetUtil {

    private AssetUtil() {
    }

    /**
     * The whole file as UTF-8 text, or "" when it can't be read.
     */
    public static String getFromAssets(String fileName, AssetManager assetManager) {
        // try-with-resources closes the asset stream on both the normal and the failing path.
        try (InputStream input = assetManager.open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing file and a read error both give "", the same as an empty file, so callers
            // cannot tell them apart.
            return "";
        }
    }
}
