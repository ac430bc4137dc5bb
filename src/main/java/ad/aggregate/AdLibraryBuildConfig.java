/*
 * Fixed compile-time identifiers and flags for the ad library, with debug logging, test mode and
 * the debug build all switched off.
 */
package ad.aggregate;

/**
 * Build constants of the ad library.
 */
public final class AdLibraryBuildConfig {
  public static final String APPLICATION_ID = "com.seldeno.adlibrary";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_DEBUG_LOG = false;
  public static final boolean ENABLE_TEST_MODE = false;
  public static final boolean DEBUG = false;
}
