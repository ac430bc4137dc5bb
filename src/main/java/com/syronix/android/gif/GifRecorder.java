/*
 * Captures a short GIF from rendered GL frames and writes it to a file. startRecording sets state
 * GETDATE and starts a TimerHandler thread that flags awaitingFrame and checks the timeout every
 * 265 ms. The render thread calls processFrame each frame. On a flagged call it reads the frame
 * through StickerApi into a 240-pixel buffer, converts it to NV21, rotates it and queues it in a
 * GifEncoder. endCapture(true) or the timeout switches state to WAITENCODE so the encoder drains
 * its queue; onEncodeDone then writes the chunks and a trailer to outputPath and informs the
 * listener.
 */
package com.syronix.android.gif;

import android.graphics.ImageFormat;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.syronix.android.sticker.StickerApi;
import com.syronix.android.sticker.faceu.FaceuTextureHelper;
import device.sensor.orientation.helper.util.OrientationHelper;
import com.syronix.yuvUtil.YuvEncodeJni;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class GifRecorder implements GifEncoder.EncodeCallback {

    /**
     * 缓存gif帧中转的纹理大小
     */
    private static int FRAME_SIZE = 240;

    /**
     * 编码超时时长
     */
    private int timeoutSeconds = 5;
    /**
     * 纹理编码的输出路径
     */
    private String outputPath;
    /**
     * 是否开始编码
     */
    private boolean started = false;
    /**
     * 状态控制，可以取帧数据
     */
    private boolean frameReady = false;
    /**
     * 状态控制，定时请求取帧
     */
    private boolean awaitingFrame = false;
    /**
     * frameBuffer的名字
     */
    private int fboId = -1;
    /**
     * frameBuffer的贴图Id
     */
    private int textureId = -1;
    /**
     * frame数据
     */
    private ByteBuffer buffer;
    /**
     * 纹理编码器
     */
    private GifEncoder encoder;
    private long startTime;
    private boolean timeoutWarned;
    private GifEncoder.EncodeState state;
    private OnGifEncodeListener listener;
    private TimerHandler timerHandler;
    /**
     * 纹理编码的纹理缓存的高度，根据需要编码的纹理的长宽比动态计算
     */
    private int textureHeight;
    /**
     * 截图的转向值
     */
    private int rotation = -1;

    /**
     * 初始化纹理编码器
     *
     * @param path 输出路径
     */
    public GifRecorder(String path) {
        outputPath = path + "/git.tmp";
        start2();
    }

    private GifEncoder.EncodeState getState() {
        return state;
    }

    private void start2() {
        if (!started) {
            started = true;
            encoder = new GifEncoder(this);
            state = GifEncoder.EncodeState.IDLE;
        }
    }

    private void releaseEncoder() {
        if (encoder != null) {
            setState(GifEncoder.EncodeState.IDLE);
            encoder.stop();
            encoder = null;
        }
        if (buffer != null) {
            buffer.clear();
            buffer = null;
        }
    }

    private void startCapture() {
        if (buffer != null) {
            buffer.clear();
        }
        // RGBA at 4 bytes per pixel: 240 × 240 × 4 = 230400 bytes.
        buffer = ByteBuffer.allocateDirect(FRAME_SIZE * FRAME_SIZE * 4).order(ByteOrder.nativeOrder());

        synchronized (this) {
            frameReady = true;
        }

        setState(GifEncoder.EncodeState.GETDATE);
        if(encoder!=null)
        encoder.setConfig(FRAME_SIZE, FRAME_SIZE, 0);

        HandlerThread thread = new HandlerThread("gif");
        thread.start();
        // Each capture gets a new timer thread, and endCapture quits its looper.
        timerHandler = new TimerHandler(thread.getLooper(), this);
        timerHandler.sendEmptyMessage(1);
    }

    private void stopCapture() {
        if (started) {
            started = false;
            GifEncoder.EncodeState state = getState();
            if (GifEncoder.EncodeState.GETDATE == state) {
                endCapture(false);
            }
            releaseEncoder();
        }
    }

    /**
     * 开始录制gif
     */
    public void startRecording() {
        timeoutWarned = false;
        startCapture();
        startTime = SystemClock.uptimeMillis();
        checkTimeout();
    }

    /**
     * 设置rotation
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onEncodeError() {
        /* 编码出现异常，放弃结束循环，清空数据 */
        endCapture(false);
        setState(GifEncoder.EncodeState.IDLE);
        if (listener != null) {
            listener.onEncodeError();
        }
    }

    public void setListener(OnGifEncodeListener listener) {
        this.listener = listener;
    }

    /**
     * The first call after 1 s only sets timeoutWarned; later calls end the capture once the
     * elapsed time exceeds timeoutSeconds. With the default of 5 and a tick every 265 ms, the
     * warning falls on the tick near 1060 ms, and the capture ends on the tick near 5035 ms if
     * state is still GETDATE.
     */
    public void checkTimeout() {
        long d = SystemClock.uptimeMillis() - startTime;
        if (d > 1000 && !timeoutWarned) {
            timeoutWarned = true;
        } else if (d > (timeoutSeconds * 1000)) {
            if (GifEncoder.EncodeState.GETDATE == getState()) {
                /* 编码超时 */
                endCapture(true);
            }
        }
    }

    /**
     * To init the texture for render capture gif frame.
     */
    private void initTexture(int w, int h) {
        if (fboId < 0) {
            // 计算原图片的长宽比，使缓存纹理长宽比等于原图长宽比
            textureHeight = FRAME_SIZE * h / w;
            textureId = FaceuTextureHelper.createTexture(GLES20.GL_TEXTURE_2D);
            FaceuTextureHelper.allocateTexture(textureId, GLES20.GL_TEXTURE_2D, FRAME_SIZE, textureHeight);
            fboId = FaceuTextureHelper.createFrameBuffer(textureId);
        }
    }

    /**
     * stopCapture ends a running capture without encoding and stops the encoder thread; the GL
     * deletes need the GL context current on the calling thread.
     */
    public void release() {
        stopCapture();
        if (fboId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            GLES20.glDeleteFramebuffers(1, new int[]{fboId}, 0);
        }
        listener = null;
    }

    /**
     * frameReady is cleared first so processFrame rejects any frame that arrives later.
     */
    public void endCapture(boolean encodeFlag) {
        synchronized (this) {
            /* 确保上层return集合动画后，不在有帧到来 */
            frameReady = false;
        }
        if (encodeFlag && GifEncoder.EncodeState.GETDATE ==state && started) {
            setState(GifEncoder.EncodeState.WAITENCODE);
        } else {
            // Assigns only this field; callers that need the encoder stopped, such as
            // onEncodeError and releaseEncoder, call setState afterwards.
            state = GifEncoder.EncodeState.IDLE;
        }

        if (timerHandler != null) {
            // The pending tick is removed before quitSafely so the timer does not fire again.
            timerHandler.removeMessages(1);
            timerHandler.getLooper().quitSafely();
            timerHandler = null;
        }

        // Reported whenever encodeFlag is true, whether or not the state moved to WAITENCODE.
        if (encodeFlag && listener != null) {
            listener.onEncodeStart();
        }
    }

    /**
     * Writes the chunks in order and ends with 0x3B, the GIF trailer byte; a chunk that fails to
     * write is logged and skipped.
     */
    private static void saveGif(ArrayList<byte[]> byteArray, String path) {
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(path);
        } catch (Exception e) {
            Log.e("Gif", "Failed to write image", e);
            closeQuietly(null);
            return;
        }
        for (int i = 0; i < byteArray.size(); i++) {
            try {
                fOut.write(byteArray.get(i));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        byte[] end = { 0x3B };
        try {
            fOut.write(end);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fOut);
        }
    }

    /**
     * 可以取帧数据，并进行gif处理
     *
     * @param width  原图w
     * @param height 原图h
     */
    public void processFrame(int width, int height) {
        // The timer sets awaitingFrame every 265 ms, so at most about 3.8 frames per second (1000
        // / 265) are captured, whatever the render rate.
        if (!awaitingFrame) {
            return;
        }
        awaitingFrame = false;

        // Runs before the state checks, so the first flagged call allocates the GL texture and
        // framebuffer even when no frame is taken; it must run on the thread that owns the GL
        // context.
        initTexture(width, height);

        if (!frameReady) {
            // 结束编码
            return;
        }
        if (state != GifEncoder.EncodeState.GETDATE) {
            // 已调用结束编码
            return;
        }
        // 重置计数
        buffer.position(0);
        // 贴图
        StickerApi.getGifData(rotation, width, height, fboId, FRAME_SIZE, textureHeight, buffer);
        // Converts FRAME_SIZE × FRAME_SIZE pixels with a row stride of 240 × 4 = 960 bytes.
        byte[] bytes = YuvEncodeJni.getInstance().Argb2Yuv(buffer.array(), FRAME_SIZE, FRAME_SIZE, FRAME_SIZE * 4, ImageFormat.NV21, Build.VERSION.SDK_INT > 19);
        int degrees = OrientationHelper.getDeviceOrientation() ;
        // Add 180 degrees when the orientation is a multiple of 180
        if (degrees % 180 == 0) {
            // So 0 becomes 180 and 180 becomes 0, while 90 and 270 pass through unchanged.
            degrees += 180;
            degrees %= 360;
        }
        byte[] yuv = YuvEncodeJni.getInstance().RotateYuv(bytes, ImageFormat.NV21, FRAME_SIZE, FRAME_SIZE,
                degrees, true, true);
        if (encoder != null) {
            encoder.addFrame(yuv);
        }
    }

    /**
     * To set the state of gif encoder
     * @param state the working state of gif encoder
     */
    private void setState(GifEncoder.EncodeState state) {
        // Keeps this object's state and the encoder's in step, since the encoder's loop reads only
        // its own copy.
        this.state = state;
        if (encoder != null) {
            encoder.setState(state);
        }
    }

    @Override
    public void onEncodeDone(ArrayList<byte[]> data) {
        setState(GifEncoder.EncodeState.IDLE);
        if (!data.isEmpty()) {
            File out = new File(outputPath);
            // The old file is deleted first so the exists check reports whether this saveGif call
            // created it.
            out.delete();
            saveGif(data, outputPath);

            if (listener != null) {
                if (out.exists()) {
                    listener.onEncodeOver(outputPath);
                } else {
                    listener.onEncodeError();
                }
            }
        }else{
            if (listener != null) {
                listener.onEncodeError();
            }
        }
    }

    /** @noinspection ConstantConditions */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public class TimerHandler extends Handler {

        private WeakReference<GifRecorder> ref;

        public TimerHandler(Looper looper, GifRecorder recorder) {
            super(looper);
            ref = new WeakReference<>(recorder);
        }

        @Override
        public void handleMessage(Message msg) {
            // The recorder is read through a weak reference, and a tick does nothing once it is
            // gone.
            GifRecorder recorder = ref.get();
            if (recorder == null) {
                /* the recorder may already have been collected */
                return;
            }

            if (msg.what == 1) {
                /*
                 *  This timer fires at an interval of 265ms.
                 */
                recorder.awaitingFrame = true;
                // Re-posts itself, so ticks continue until endCapture removes message 1 and quits
                // the looper.
                sendEmptyMessageDelayed(1, 265);
                /* Timeout checking */
                checkTimeout();
            }
        }
    }
}
