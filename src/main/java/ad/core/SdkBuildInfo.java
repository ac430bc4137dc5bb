/*
 * Fixed build settings: a release build type with debug turned off.
 */
package ad.core;

public final class SdkBuildInfo {

    public static final String BUILD_TYPE ="release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String PACKAGE_NAME = "com.zentetix.bidding";
}
