/*
 * Wraps a StickerManager that draws face stickers onto a camera texture and records GIFs.
 * createManger must run first; until then every other call does nothing because mStickerManager is
 * null. The usual order is createManger, then onInit with preview and surface sizes, then
 * serPreviewData and onDraw for each frame, and finally releaseManger. After release, isDestroy
 * blocks GIF start and stop and sticker selection, while the other setters still forward. GIF
 * encoder events are relayed to an optional OnEncodeGifListener.
 */
package com.telbelor.face.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.syronix.android.gif.OnGifEncodeListener;
import com.syronix.android.util.StickerListener;
import com.syronix.android.util.StickerManager;
import com.telbelor.face.constant.FaceDirection;
import com.telbelor.face.utils.LicenseTask;

/**
 * Warning : Rely on {@link StickerManager}
 *           YUV Data {@link StickerManager#setPreviewData(byte[])}
 * AW_StickerManager
 */
public final class AI_StickerManager {
    private static final String TAG = "AW_StickerManager";
    private static final String THREAD_NAME = "stick_manager_thread";
    public StickerManager mStickerManager;

    /**
     * Set only by releaseManger and never cleared. Because mStickerManager stays non-null after
     * release, createManger will not build a fresh instance either.
     */
    private boolean isDestroy;

    public AI_StickerManager() {
        // Turns off StickerManager logging before any instance is built.
        StickerManager.setLoggable(false);
    }

    public void createManger(Context context, boolean playSound, int cameraInfo) {
        // Repeated calls keep the first instance and ignore the new playSound and cameraInfo
        // values; change those later through the setters.
        if (mStickerManager == null) {
            mStickerManager = new StickerManager(context, 0, LicenseTask.getStickerLicense(context));
            mStickerManager.setTypeListener(stickerListener);
            mStickerManager.setGifListener(gifEncodeListener);
            // Caps recorded GIFs at 10 seconds.
            mStickerManager.setGifMaxSeconds(10);
            mStickerManager.setPlaySound(playSound);
            mStickerManager.setCameraInfo(cameraInfo);
        }
    }

    private final StickerListener stickerListener = new StickerListener() {
        @Override
        public void onFaceExists(boolean status) {
        }

        @Override
        public void onStickerType(StickerType stickerType) {
            switch (stickerType) {
                case NORMAL:
                    break;
                case MOUTHOPEN:
                    break;
                case EYEBLINK:
                    break;
                default:
                    break;
            }
        }
    };


    public void setPlaySound(boolean isPlay) {
        if (mStickerManager != null) {
            mStickerManager.setPlaySound(isPlay);
        }
    }

    /**
     * 绘制贴纸并返回纹理ID，失败时返回传入的纹理ID
     */
    public int onDraw(int cameraTextureId,@FaceDirection int sensorCameraOrientation, boolean flipHorizontal, boolean flipVertical) {
        // Acts as the fallback result: with no manager, or if drawing throws, the input id comes
        // back unchanged (for example 5 in, 5 out), so the caller always has a texture to render.
        int returnTextureId = cameraTextureId;
        try {
            if (mStickerManager != null) {
                returnTextureId = mStickerManager.drawSticker(cameraTextureId, sensorCameraOrientation, flipHorizontal, flipVertical);
            }
        } catch (Exception e) {
            // 绘制失败时沿用原纹理
        }
        return returnTextureId;
    }

    public void releaseManger() {
        if (mStickerManager != null) {
            isDestroy = true;
            // Only the wrapped manager is released; the field is not nulled, which is why later
            // calls rely on isDestroy.
            mStickerManager.release();
        }
    }

    public void startRecordGif() {
        if (mStickerManager != null && !isDestroy) {
            mStickerManager.startGif();
        }
    }

    public void stopRecordGif() {
        if (mStickerManager != null && !isDestroy) {
            mStickerManager.stopGif();
        }
    }

    public void setCameraInfo(int cameraFace) {
        if (mStickerManager != null) {
            mStickerManager.setCameraInfo(cameraFace);
        }
    }

    public void setSync(boolean sync) {
        if (mStickerManager != null) {
            mStickerManager.setSync(sync);
        }
    }

    /**
     * Preview size and sync mode are applied before onInit receives the surface size.
     */
    public void onInit(int previewWidth, int previewHeight, boolean sync, int surfaceWidth, int surfaceHeight) {
        if (mStickerManager != null) {
            mStickerManager.setPreviewSize(previewWidth, previewHeight);
            mStickerManager.setSync(sync);
            mStickerManager.onInit(surfaceWidth, surfaceHeight);
        }
    }

    public void serPreviewData(byte[] data) {
        if (mStickerManager != null) {
            mStickerManager.setPreviewData(data);
        }
    }

    public void selectResourceFromLocal(String path) {
        // Ignored after release or before createManger.
        if (isDestroy || mStickerManager == null) return;
        // A null or empty path clears the sticker by passing null. Otherwise the status code
        // returned by setStickerPath is logged at error level.
        if (!TextUtils.isEmpty(path)) {
            int ret = mStickerManager.setStickerPath(path);
            Log.e(TAG, "selectResourceFromLocal: this is code = " + ret + "    path=" + path);
        } else {
            mStickerManager.setStickerPath(null);
        }
    }


    /**
     * Registered with StickerManager in createManger. Each event is forwarded only if a listener
     * is set at that moment; otherwise it is dropped.
     */
    public final OnGifEncodeListener gifEncodeListener = new OnGifEncodeListener() {
        @Override
        public void onEncodeError() {
            if (onEncodeGifListener != null) onEncodeGifListener.encodeGifError();
        }

        @Override
        public void onEncodeOver(String gifPath) {
            if (onEncodeGifListener != null) onEncodeGifListener.encodeGifOver(gifPath);
        }

        @Override
        public void onEncodeStart() {
            if (onEncodeGifListener != null) onEncodeGifListener.encodeGifStart();
        }
    };
    private OnEncodeGifListener onEncodeGifListener;

    /**
     * Can be set before or after createManger, because the callbacks read this field when each
     * event fires. Passing null stops forwarding.
     */
    public void setOnEncodeGifListener(OnEncodeGifListener onEncodeGifListener) {
        this.onEncodeGifListener = onEncodeGifListener;
    }

    public interface OnEncodeGifListener {
        void encodeGifStart();

        void encodeGifOver(String path);

        void encodeGifError();
    }

}
