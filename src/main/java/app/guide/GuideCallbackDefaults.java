/*
 * Provides the default body for GuideListener.close, which does nothing.
 */
package app.guide;

public final class GuideCallbackDefaults {

    public static void close(GuideListener listener) {
    }
}
