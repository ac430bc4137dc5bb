package app.lottie.config;

import androidx.annotation.NonNull;

import com.airbnb.lottie.L;

/**
 * Initializes Lottie-specific settings.
 */
public class LottieInitializer {
  private LottieInitializer() { }

  /**
   * Copies fetcher, cache provider and trace flag into Lottie's globals.
   */
  public static void initialize(@NonNull LottieConfig config) {
    L.setFetcher(config.fetcher);
    L.setCacheProvider(config.cacheProvider);
    L.setTraceEnabled(config.traceEnabled);
  }
}
