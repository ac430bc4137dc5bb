/*
 * Sends a picture file to the body_seg endpoint and returns the raw response body.
 * person_partition reads the file, base64-encodes it without line breaks, and posts it as a form
 * with type foreground to the host from HostConstants. It waits for the answer on the calling
 * thread, and every failure path returns null rather than throwing.
 */
package com.elvitec.baiduai;

import android.util.Base64;

import com.elvitec.client.HostConstants;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the person segmentation service (body_seg): the picture goes up as base64, the
 * answer (a PersonPartitionEntity as JSON) comes back as text.
 */
public final class BaiduApi {

    private static final String BODY_SEG = "rest/2.0/image-classify/v1/body_seg";
    /**
     * One client is shared, so all calls reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private BaiduApi() {
    }

    /**
     * Blocks until the service answers, so it runs off the main thread. Gives null when the
     * picture can't be read or the service can't be reached.
     */
    public static String person_partition(String path) {
        try {
            byte[] picture = Files.readAllBytes(new File(path).toPath());
            // Request.Builder.url throws IllegalArgumentException on a malformed host, and the
            // catch below turns that into null.
            Request request = new Request.Builder()
                    .url(HostConstants.getHost(0) + BODY_SEG)
                    .post(new FormBody.Builder()
                            .add("image", Base64.encodeToString(picture, Base64.NO_WRAP))
                            .add("type", "foreground")
                            .build())
                    .build();
            // try-with-resources closes the response and releases its connection on every path.
            try (Response response = CLIENT.newCall(request).execute()) {
                // A non-2xx status gives null, the same as a read or network failure.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return response.body().string();
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
