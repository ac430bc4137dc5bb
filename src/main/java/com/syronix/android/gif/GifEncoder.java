/*
 * Turns NV21 frames into a list of per-frame GIF byte chunks on a private HandlerThread. addFrame
 * copies each frame into rawFrames under a static lock and posts MSG_ENCODE. The handler then
 * loops while state is not IDLE, encoding queued frames in order into gifStream and keeping each
 * frame's bytes in encodedFrames. The caller drives the loop through setState: once the queue is
 * drained and state is WAITENCODE, onEncodeDone receives the list and the encoder resets.
 */
package com.syronix.android.gif;

import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GifEncoder {

    private static final String TAG = "GifCapture";
    public enum EncodeState {

        /**
         * IDLE ends the encode loop, GETDATE keeps encoding as frames arrive, and WAITENCODE lets
         * the loop deliver the result once every queued frame is encoded.
         */
        IDLE,GETDATE,WAITENCODE

    }
    public static final int MSG_ENCODE = 1000;
    public static final int MSG_STOP = 1001;
    public static final int DEFAULT_WIDTH = 320;
    public static final int DEFAULT_HEIGHT = 240;
    public static final int DEFAULT_FRAME_RATE = 15;
    /**
     * Static, so it guards rawFrames between addFrame's caller thread and the handler thread, and
     * it is shared by every GifEncoder instance.
     */
    private static final Object LOCK = new Object();
    private GifCompress compressor;
    /**
     * Volatile because setState and stop write it from other threads while the handler loop
     * re-reads it on each pass.
     */
    private volatile EncodeState state = EncodeState.IDLE;
    private EncodeCallback callback = null;
    private int width = DEFAULT_WIDTH;
    private int height = DEFAULT_HEIGHT;
    private int rotation = 0;
    private int frameIndex = 0;
    private int frameRate = 20;
    private ByteArrayOutputStream gifStream = null;
    private byte[] frameBytes = null;
    private ArrayList<byte[]> encodedFrames = null ;
    private byte[] lastFrame=null;
    private ArrayList<byte[]> rawFrames=null;
    private boolean encoding = false;
    private HandlerThread thread;
    private EncodeHandler handler;

    public GifEncoder(EncodeCallback callback) {

        this.callback = callback;

        thread = new HandlerThread(TAG + " Handler Thread");
        thread.start();
        handler = new EncodeHandler(thread.getLooper());
        encodedFrames = new ArrayList<byte[]>();
        rawFrames=new ArrayList<byte[]>();
    }

    /**
     * add YUV date frame
     * @param data
     */
    public void addFrame(byte[] data) {

        // Cloned so the caller may reuse its buffer at once; the queue keeps its own copy.
        lastFrame = data.clone();

        synchronized (LOCK) {
         rawFrames.add(lastFrame);
        }
        // Only a posted message starts the loop; while a loop is running, it finds new frames
        // through rawFrameCount on later passes.
        if (!encoding) {
            handler.obtainMessage(GifEncoder.MSG_ENCODE).sendToTarget();
        }
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setState(EncodeState state) {
        this.state = state;
    }

    public void setConfig(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public void stop(){
        if (thread != null) {
            state = EncodeState.IDLE;
            handler.obtainMessage(GifEncoder.MSG_STOP).sendToTarget();
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            thread = null;
        }
    }

    public class EncodeHandler extends Handler {
        public EncodeHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            String s = " the message type " + msg.what;
            switch (msg.what) {
            case MSG_STOP: {
                // Quitting the looper lets the thread end after this message, so the join in stop
                // returns; resetEncoder still runs here on the handler thread.
                thread.getLooper().quit();
                // release
                resetEncoder();
                break;
            }
            case MSG_ENCODE: {
                while (state != EncodeState.IDLE) {
                    compressor = new GifCompress(ImageFormat.NV21, width, height, rotation,null);
                    if (compressor == null) {
                        callback.onEncodeError();
                        resetEncoder();
                        return;
                    } else {
                        encoding = true;
                        // With no queued frames the loop polls again until frames arrive or state
                        // becomes IDLE.
                        if (rawFrameCount() > 0) {
                            if (frameIndex < rawFrameCount()) {
                                // go on encode image data
                                String t = "encode gif date ---- mGifEncodeIndex = " + frameIndex;
                                // A null stream marks a new session, so this clears the last
                                // session's results; onEncodeDone received this same list, so its
                                // contents last only until the next session starts.
                                if(gifStream==null){
                                    gifStream = new ByteArrayOutputStream();
                                    encodedFrames.clear();
                                }
                               // The frame position is one-based: the first queued frame, at index
                               // 0, is passed as 1.
                               compressor.encodeFrame(rawFrameAt(frameIndex), frameIndex + 1, gifStream,frameRate);
                                // toByteArray copies the bytes, and the reset empties the stream,
                                // so each list entry holds only one frame's output.
                                frameBytes = gifStream.toByteArray();
                                encodedFrames.add(frameBytes);
                                gifStream.reset();
                                frameIndex++;
                                callback.onProgress(frameIndex);

                            } else if (state == EncodeState.WAITENCODE) {
                                // stop ,save gif data to file or others
                                callback.onEncodeDone(encodedFrames);
                                // After the reset frameIndex is 0 and the queue is empty, so the
                                // loop keeps polling until state turns IDLE, which GifRecorder's
                                // onEncodeDone does.
                                resetEncoder();
                            }
                        } else {
                            continue;
                        }
                    }
                }
                encoding = false;
                break;
            }
            }

        }

    }

    private void resetEncoder() {
        frameIndex = 0;
        lastFrame = null;
        synchronized (LOCK) {
            rawFrames.clear();
        }
        if (compressor != null) {
            compressor.close();
        }
        if (gifStream != null) {
            try {
                gifStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            gifStream=null;
        }

    }

    private int rawFrameCount() {
        synchronized (LOCK) {
            return rawFrames.size();
        }
    }

    private byte[] rawFrameAt(int index) {
        synchronized (LOCK) {
            return rawFrames.get(index);
        }
    }

    public interface EncodeCallback {

        /* callback to save gif date */
        void onEncodeDone(ArrayList<byte[]> data);

        void onProgress(int index);

        void onEncodeError();
    }
}
