/*
 * Holds fixed compile-time values: debugging off, release build type, package name.
 */
package app.lottie.config;

public final class LottieConstants {

  public static final boolean DEBUG_ENABLED = false;

  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.airbnb.lottie";
}
