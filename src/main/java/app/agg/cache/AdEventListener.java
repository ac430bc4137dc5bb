/*
 * Lifecycle callbacks for one shown ad: show, click, close and failure.
 */
package app.agg.cache;

public interface AdEventListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFail();
}
