/*
 * Carries everything one ad request needs (host activity, container views, ad configuration,
 * callback, ad parameters and a preload flag) as a bundle of final fields. Callers fill an
 * AdRequestConfig.Builder through its chained setters, then call create(), which passes the
 * builder to the constructor to copy each value once; AdViewFactory's instance methods then take
 * the finished config. No value is checked along the way, so anything never set arrives as null,
 * or as false for preloadMode.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ad.result.AdParam;
import com.zentetix.bidding.bean.AdConfigBaseInfo;

public class AdRequestConfig {

    private final Activity activity;
    private final ViewGroup container;//广告容器
    private final AdConfigBaseInfo adConfigBaseInfo;//广告配置信息
    private final AdViewFactory.AdCallback adCallback;//广告回调
    private final View skipContainer;
    private final AdParam adParam;
    private final boolean preloadMode;


    /**
     * Each setter returns the builder itself so calls chain; setting the same value twice keeps
     * the last one.
     */
    public static class Builder {

        private ViewGroup container;
        public Activity activity;
        public View skipContainer;
        public AdConfigBaseInfo adConfigBaseInfo;
        public AdViewFactory.AdCallback adCallback;
        public AdParam adParam;
        public boolean preloadMode;

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setSkipContainer(View skipContainer) {
            this.skipContainer = skipContainer;
            return this;
        }

        public Builder setAdConfigBaseInfo(AdConfigBaseInfo adConfigBaseInfo) {
            this.adConfigBaseInfo = adConfigBaseInfo;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAdCallback(AdViewFactory.AdCallback adCallback) {
            this.adCallback = adCallback;
            return this;
        }

        public Builder setAdParam(AdParam adParam) {
            this.adParam = adParam;
            return this;
        }

        public Builder setPreloadMode(boolean preloadMode) {
            this.preloadMode = preloadMode;
            return this;
        }

        /**
         * Each call builds a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public AdRequestConfig create() {
            return new AdRequestConfig(this);
        }
    }

    /**
     * Copies the builder's references once; later builder changes don't reach this config, though
     * the referenced objects themselves are shared.
     */
    public AdRequestConfig(Builder builder) {
        activity = builder.activity;
        container = builder.container;
        adConfigBaseInfo = builder.adConfigBaseInfo;
        adCallback = builder.adCallback;
        skipContainer = builder.skipContainer;
        adParam = builder.adParam;
        preloadMode = builder.preloadMode;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdViewFactory.AdCallback getAdCallback() {
        return adCallback;
    }

    public AdConfigBaseInfo getAdConfigBaseInfo() {
        return adConfigBaseInfo;
    }

    public AdParam getAdParam() {
        return adParam;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public View getSkipContainer() {
        return skipContainer;
    }

    public boolean isPreloadMode() {
        return preloadMode;
    }
}
