/*
 * Reads an asset fully into memory in 8 KB chunks and decodes the bytes as UTF-8.
 */
package com.seldeno.next.common.compressorutils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files that ship with the app.
 */
public class FileUtil {

    /** The asset's text (UTF-8), or null when it cannot be read. */
    public static String readAsset(Context context, String assetName) {
        // try-with-resources closes the stream even when reading fails. A missing asset or read
        // error ends in null, so callers must check for it.
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
