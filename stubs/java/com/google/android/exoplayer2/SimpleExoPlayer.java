// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served here: called members only, playing through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one media item with MediaPlayer and tells the listeners of its state and of play/pause.
 */
public class SimpleExoPlayer implements Player {

    private final Context context;
    private final List<Player.Listener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaItem mediaItem;
    private Surface surface;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;
    private boolean playing;

    private SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void prepare() {
        // Dropping the old MediaPlayer means a second prepare restarts loading from the start;
        // ExoPlayer ignores prepare unless the player is idle.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                play();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setPlaying(false);
            setState(STATE_ENDED);
        });
        try {
            setState(STATE_BUFFERING);
            mediaPlayer.setDataSource(context, mediaItem.uri);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad source just drops back to idle; ExoPlayer would also report a player error to
            // its listeners.
            setState(STATE_IDLE);
        }
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void play() {
        playWhenReady = true;
        if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
            // From the ended state MediaPlayer starts again at the beginning, so this replays;
            // ExoPlayer stays ended until a seek.
            mediaPlayer.start();
            setState(STATE_READY);
            setPlaying(true);
        }
    }

    public void pause() {
        playWhenReady = false;
        if (mediaPlayer != null && playing) {
            mediaPlayer.pause();
            setPlaying(false);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public void seekTo(int windowIndex, long positionMs) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(positionMs == C.TIME_UNSET ? 0 : (int) positionMs);
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null || playbackState == STATE_IDLE || playbackState == STATE_BUFFERING ? C.TIME_UNSET : mediaPlayer.getDuration();
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady) {
            play();
        } else {
            pause();
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setPlaying(false);
        playbackState = STATE_IDLE;
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(state);
            }
        }
    }

    private void setPlaying(boolean playing) {
        if (this.playing != playing) {
            this.playing = playing;
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }
}
