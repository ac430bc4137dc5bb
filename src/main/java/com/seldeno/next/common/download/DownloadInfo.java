/*
 * An immutable pair of source url and target path. The package-private constructor means only this
 * package creates them.
 */
package com.seldeno.next.common.download;

/**
 * A download: where it comes from and the file it is written to.
 */
public class DownloadInfo {
    public final String url;
    public final String filePath;

    DownloadInfo(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }
}
