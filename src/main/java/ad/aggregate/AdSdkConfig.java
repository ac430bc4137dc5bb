/*
 * Three mutable static switches, each set at startup from a build-time constant, that any caller
 * may change at runtime.
 */
package ad.aggregate;

/**
 * Switches of the ad library: its log, its local ad statistics (shown by the test overlay) and
 * its debug mode.
 */
public class AdSdkConfig {
    public static boolean enableLog = AdLibraryBuildConfig.ENABLE_DEBUG_LOG;
    public static boolean statEnabled = AdLibraryBuildConfig.ENABLE_TEST_MODE;
    public static boolean debug = AdLibraryBuildConfig.DEBUG;
}
