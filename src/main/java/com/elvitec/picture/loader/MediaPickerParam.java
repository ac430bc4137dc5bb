/*
 * Options that AlbumDataScanner reads when it builds its query. Pictures are counted by default;
 * videos are counted only once switched on.
 */
package com.elvitec.picture.loader;

/**
 * What the album scan counts: pictures, videos or both.
 */
public class MediaPickerParam {

    /**
     * If both flags are false, the scan matches no rows.
     */
    private boolean showImage = true;
    private boolean showVideo;

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }
}
