/*
 * Guide callback where only onSkip must be implemented and close defaults to a no-op.
 */
package app.guide;

public interface GuideListener {

    void onSkip();

    default void close() {
        GuideCallbackDefaults.close(this);
    }
}
