/*
 * Base for classes that turn an AdRequestConfig into a shown ad: splash, banner and interstitial
 * must be implemented, while bidding splash and native default to doing nothing.
 */
package ad.core;

public abstract class AdViewFactory {

    abstract public void instanceSplashView(AdRequestConfig config);

    abstract public void instanceBannerView(AdRequestConfig config);

    abstract public void instanceInterteristalView(AdRequestConfig config);

    public void instanceBiddingSplashView(AdRequestConfig config, AdCallback adCallback){

    }

    public void instanceNativeView(AdRequestConfig config, AdCallback adCallback){

    }

    /**
     * Present and click events carry the source number and ad id.
     */
    public interface AdCallback {
        void onADPresent(int source, String adId);

        void onADDismissed();

        void onNoAD();

        void onADClicked(int source, String adId);
    }

}
