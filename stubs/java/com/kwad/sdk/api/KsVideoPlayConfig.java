// Stand-in for the Kuaishou ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    final boolean videoSoundEnable;
    final boolean showLandscape;

    private KsVideoPlayConfig(Builder builder) {
        videoSoundEnable = builder.videoSoundEnable;
        showLandscape = builder.showLandscape;
    }

    public static class Builder {
        private boolean videoSoundEnable = true;
        private boolean showLandscape;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
