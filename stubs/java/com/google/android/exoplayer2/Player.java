// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served here: called members only, playing through android.media.MediaPlayer.
package com.google.android.exoplayer2;

/**
 * A player's states, repeat modes and listener.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    interface Listener {

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
