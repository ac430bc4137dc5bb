/*
 * One shared instance owns an OkHttpClient, whose dispatcher queues the calls, and a handler on
 * the main looper. download builds the request and enqueues it. On a successful response, write
 * streams the body into the .tmp file with throttled progress, then the file is renamed onto the
 * target. Every outcome is posted to the main thread. A bad url, network error, non-success
 * status, missing body, write error or failed rename all end in onFailure with a message. The
 * second overload wraps the handler to replace the type and flag passed to onFinish.
 */
package com.seldeno.next.common.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files over HTTP, at most setMaxRequests at a time. Each file is written to a ".tmp"
 * file beside its path and renamed when complete, so a failed download leaves no partial file at
 * the path. The handler hears the outcome on the main thread.
 */
public class DownloadManager {
    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile DownloadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /** How many downloads run at once; the rest wait their turn. */
    public void setMaxRequests(int maxRequests) {
        // Setting the per-host limit too lets downloads from a single host also run up to
        // maxRequests at once.
        client.dispatcher().setMaxRequests(maxRequests);
        client.dispatcher().setMaxRequestsPerHost(maxRequests);
    }

    public void download(String url, String filePath, final DownloadResponseHandler handler) {
        final Request request;
        try {
            // OkHttp's builder throws IllegalArgumentException for a url it cannot parse. The
            // failure is still posted, so the handler always hears back on the main thread and
            // never from inside download.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> handler.onFailure("bad url: " + url));
            return;
        }
        final File target = new File(filePath);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> handler.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, which frees its connection.
                try (ResponseBody body = response.body()) {
                    // For example, a 404 reply ends in onFailure("HTTP 404") and writes nothing.
                    if (!response.isSuccessful() || body == null) {
                        String message = "HTTP " + response.code();
                        mainHandler.post(() -> handler.onFailure(message));
                        return;
                    }
                    File tmp = write(body, target, handler);
                    // renameTo reports failure by returning false, so a failed move is turned into
                    // an IOException and handled by the catch below.
                    if (!tmp.renameTo(target)) {
                        tmp.delete();
                        throw new IOException("cannot move the download to " + target);
                    }
                    // This path always passes type 0 and false; the wrapping overload replaces
                    // them.
                    mainHandler.post(() -> handler.onFinish(target, 0, false));
                } catch (IOException e) {
                    mainHandler.post(() -> handler.onFailure(e.getMessage()));
                }
            }
        });
    }

    /**
     * Same download; onFinish is told the given download type (a list position, for example) and
     * whether it resumed a partial file.
     */
    public void download(String url, String filePath, final DownloadResponseHandler handler, final int downloadType, final boolean fromBreakPoint) {
        download(url, filePath, new DownloadResponseHandler() {
            @Override
            public void onFinish(File file, int type, boolean breakPoint) {
                handler.onFinish(file, downloadType, fromBreakPoint);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int speedKB) {
                handler.onProgress(currentBytes, totalBytes, speedKB);
            }

            @Override
            public void onFailure(String errorMsg) {
                handler.onFailure(errorMsg);
            }

            @Override
            public void onPause(DownloadInfo info) {
                handler.onPause(info);
            }

            @Override
            public void onCancel(DownloadInfo info) {
                handler.onCancel(info);
            }
        });
    }

    private File write(ResponseBody body, File target, DownloadResponseHandler handler) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // The tmp file sits beside the target, e.g. a/b.apk becomes a/b.apk.tmp. Any leftover tmp
        // file is truncated when FileOutputStream opens it.
        File tmp = new File(target.getPath() + ".tmp");
        // contentLength is -1 when the length is unknown, and it is passed on as totalBytes
        // unchanged.
        long total = body.contentLength();
        long received = 0;
        long start = SystemClock.elapsedRealtime();
        // Starting at 0 makes the first chunk report at once, because elapsedRealtime is already
        // far past 100 ms.
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                received += n;
                long now = SystemClock.elapsedRealtime();
                // Progress goes out at most every 100 ms, so the main thread is not flooded.
                if (now - lastReport < 100) {
                    continue;
                }
                lastReport = now;
                // At least 1 ms, so a report in the very first millisecond does not divide by
                // zero.
                long elapsed = Math.max(1, now - start);
                final long current = received;
                // Bytes per millisecond equals thousands of bytes per second: 500000 bytes in 2000
                // ms gives 250.
                final int speedKB = (int) (received / elapsed);
                mainHandler.post(() -> handler.onProgress(current, total, speedKB));
            }
        } catch (IOException e) {
            // The partial tmp file is deleted before rethrowing. The target has not been touched
            // yet, so a failed write leaves it as it was.
            tmp.delete();
            throw e;
        }
        // The old target is removed only after the body is fully written, so the rename in
        // onResponse can take its place.
        if (target.exists()) {
            target.delete();
        }
        return tmp;
    }
}
