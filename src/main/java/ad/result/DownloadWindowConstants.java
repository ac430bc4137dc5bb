/*
 * Holds one string constant whose value matches its own name.
 */
package ad.result;

public interface DownloadWindowConstants {
    String CLOSE_DOWNLOAD_WINDOW = "CLOSE_DOWNLOAD_WINDOW";
}
