/*
 * DownloadManager calls only onProgress, onFinish and onFailure, ending each download with
 * onFinish or onFailure. All are posted through one main-thread handler, so progress arrives
 * before the outcome.
 */
package com.seldeno.next.common.download;

import java.io.File;

/**
 * Hears how a download goes. DownloadManager calls it on the main thread.
 */
public abstract class DownloadResponseHandler {

    /**
     * The file is complete. downloadType is 0 for a plain download; fromBreakPoint tells whether it
     * went on from a partial file (never, for now: each download starts over).
     */
    public abstract void onFinish(File file, int downloadType, boolean fromBreakPoint);

    /** Bytes received so far of totalBytes (-1 when the server does not say), and the speed in KB/s. */
    public abstract void onProgress(long currentBytes, long totalBytes, int speedKB);

    /**
     * errorMsg may be null, since an IOException's message can be null.
     */
    public abstract void onFailure(String errorMsg);

    public abstract void onPause(DownloadInfo info);

    public abstract void onCancel(DownloadInfo info);
}
