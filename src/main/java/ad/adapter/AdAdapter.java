/*
 * Defines the contract each ad network wrapper follows: load an ad for an Activity, report its
 * eCPM, then either show it or report it unused, and finally release it. Load results and user
 * events go back through the single AdAdapterCallback passed in at construction.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class AdAdapter {

    /**
     * Subclasses read this to decide whether to send bid win or loss notifications to their SDK.
     */
    public boolean biddingEnabled;
    public AdAdapterCallback callback;

    public AdAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        this.biddingEnabled = biddingEnabled;
        this.callback = callback;
    }

    public abstract void loadAd(Activity activity, String callbackId, String extra);

    public abstract int getECPM();

    public abstract void destory();

    public abstract void show(int ecpm, ViewGroup background);

    public abstract void dealUnuseAd();

    public abstract Object getAdObject();

    public interface AdAdapterCallback {

        void onLoadSuccess();

        void onLoadFail(String reason);

        void onExposure();

        void onClick();

        void onClose();
    }

}
