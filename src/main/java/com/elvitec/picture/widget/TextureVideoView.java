/*
 * Plays a looping video onto a TextureView's surface with MediaPlayer. A player is built only when
 * both a URI and a surface exist, so whichever of setVideoURI and onSurfaceTextureAvailable comes
 * second triggers open. Losing the surface frees the player but keeps the URI, so a new surface
 * reopens the same video. playWhenReady decides whether preparation ends in playback.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * A video played on a TextureView, so it can be moved, faded and clipped like any view. The
 * player is made when the surface is ready and freed when it goes.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface OnDestroyListener {
        void onDestroy();
    }

    private MediaPlayer player;
    private Uri uri;
    private Surface surface;
    /**
     * Starts muted. setVolume keeps only the left value here, and a player built later gets it on
     * both channels.
     */
    private float volume = 0f;
    private boolean playWhenReady = true;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private OnDestroyListener onDestroyListener;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        open();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnDestroyListener(OnDestroyListener listener) {
        onDestroyListener = listener;
    }

    public void setVolume(float left, float right) {
        volume = left;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    private void open() {
        if (uri == null || surface == null) {
            return;
        }
        // Any previous player is freed first, so reopening never leaves two players on one
        // surface.
        release(false);
        try {
            player = new MediaPlayer();
            player.setDataSource(getContext(), uri);
            player.setSurface(surface);
            player.setLooping(true);
            player.setVolume(volume, volume);
            // Preparation is asynchronous, so playback starts here only if stopPlayback has not
            // cleared playWhenReady in the meantime.
            player.setOnPreparedListener(mp -> {
                if (playWhenReady) {
                    mp.start();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
            });
            // With no listener set the lambda returns false, so the error counts as not handled.
            player.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(mp, what, extra));
            player.prepareAsync();
        } catch (Exception e) {
            // Failures during setup, such as a URI that cannot be opened, are reported as
            // MEDIA_ERROR_UNKNOWN with extra 0.
            if (onErrorListener != null) {
                onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void start() {
        playWhenReady = true;
        if (player != null) {
            player.start();
        } else {
            // Without a player, open builds one that starts once prepared, provided a URI and a
            // surface are present.
            open();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopPlayback() {
        playWhenReady = false;
        if (player != null) {
            player.stop();
            // The URI is kept, so a later start reopens the video from the beginning.
            release(false);
        }
    }

    /**
     * Frees the player; with clearUri the video is forgotten too.
     */
    public void release(boolean clearUri) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        if (clearUri) {
            uri = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        open();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is freed before the surface it draws into is released.
        release(false);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (onDestroyListener != null) {
            onDestroyListener.onDestroy();
        }
        // Returning true tells TextureView to release the SurfaceTexture itself, since nothing
        // renders to it any more.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
