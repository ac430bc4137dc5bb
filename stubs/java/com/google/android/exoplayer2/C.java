// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served here: called members only, playing through android.media.MediaPlayer.
package com.google.android.exoplayer2;

/**
 * Constants.
 */
public final class C {

    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
