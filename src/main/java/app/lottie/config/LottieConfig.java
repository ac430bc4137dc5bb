/*
 * A plain holder of public fields. A new instance has no fetcher, no cache provider and tracing
 * off until they are set.
 */
package app.lottie.config;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.network.LottieNetworkFetcher;

/**
 * The Lottie settings LottieInitializer applies: how animations are fetched and cached, and whether
 * systrace markers are written.
 */
public class LottieConfig {
  public LottieNetworkFetcher fetcher;
  public LottieNetworkCacheProvider cacheProvider;
  public boolean traceEnabled;
}
