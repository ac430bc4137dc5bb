// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served here: called members only, playing through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.net.Uri;

/**
 * What to play: a uri.
 */
public final class MediaItem {

    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
