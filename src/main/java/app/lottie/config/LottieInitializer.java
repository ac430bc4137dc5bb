package app.lottie.config;

import androidx.annotation.NonNull;

/**
 * Initializes Lottie-specific settings.
 */
public class LottieInitializer {
  private LottieInitializer() { }

  /**
   * Copies fetcher, cache provider and trace flag into LottieGlobals.
   */
  public static void initialize(@NonNull LottieConfig config) {
    LottieGlobals.setFetcher(config.fetcher);
    LottieGlobals.setCacheProvider(config.cacheProvider);
    LottieGlobals.setTraceEnabled(config.traceEnabled);
  }
}
