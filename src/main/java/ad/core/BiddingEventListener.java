/*
 * Receives per-ad load, show, click, dismiss and failure events, keyed by source and ad id.
 */
package ad.core;

public interface BiddingEventListener {
    void loaded(int source, String adId);
    void showSuccess(int source, String adId);
    void fail(int source, String adId, int popularErrorType, String from);
    void click(int source, String adId);
    void dismiss(int source, String adId);
}
