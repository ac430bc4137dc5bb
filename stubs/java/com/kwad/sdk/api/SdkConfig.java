// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final String appName;
    final KsInitCallback initCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        initCallback = builder.initCallback;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private KsInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        /**
         * This stub drops the controller, so it is never consulted; the Kuaishou SDK asks it
         * before reading device data.
         */
        public Builder customController(KsCustomController controller) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
