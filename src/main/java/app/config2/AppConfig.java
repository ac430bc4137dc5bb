/*
 * Holds fixed build flags and identifiers as compile-time constants, so no instance is needed to
 * read them.
 */
package app.config2;

public final class AppConfig {

    public static final boolean isDebug = false;

    public static final String packageName = "com.seldeno.lib_base";

    public static final String buildType = "release";

    public static final boolean isLogEnabled = false;

    public AppConfig() {}
}
