/*
 * Receives each loaded ad, or the error when a request fails.
 */
package app.agg.request;

import app.ads.entity.AggAd;

public interface AdRequestCallback {
    void success(AggAd ad);

    void fail(Throwable throwable);
}
