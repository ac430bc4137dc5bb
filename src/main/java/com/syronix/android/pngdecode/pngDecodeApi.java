package com.syronix.android.pngdecode;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class pngDecodeApi {
    private static final String TAG = "pngDecodeApi";

    static {
        try{
            System.loadLibrary("aw_jni_sticker");
        }catch(Error e){
            Log.e(TAG, "loadlibrary error :" + e);
        }
    }

    /**
     * initialize
     * @param filepath png file path
     * @return         decoder handle, 0 on error
     */
    public native long init(String filepath);

    /**
     * decode png
     * @param handle  initialize return handle
     * @param outBuf  decode out data buffer
     * @param size    outbuf size
     * @param stride  outBuf stride
     */
    public native int decode(long handle, ByteBuffer outBuf, int size, int stride);

    /**
     * get png width
     * @param handle  initialize return handle
     * @return        width
     */
    public native int width(long handle);

    /**
     * get png height
     * @param handle  initialize return handle
     * @return        height
     */
    public native int height(long handle);

    /**
     * release decoder
     * @param handle  initialize return handle
     */
    public native int release(long handle);


    /**
     * Smoke test for the decoder. The init handle is released once after decoding, and is never
     * used after release.
     */
    public static void runDecodeTest(String filepath) {
        pngDecodeApi decode=new pngDecodeApi();
        String info;
        long handle=decode.init(filepath);
        if(handle==0){
            info="init error:"+handle;
            return;
        }else{
            info="test handle:"+Long.toHexString(handle);
        }

        int w=decode.width(handle);
        info="test width:"+w;

        int h=decode.height(handle);
        info="test height:"+h;

        int stride=0;
        ByteBuffer pOutBuffer;
        // Four bytes per pixel with no row padding, so 100x50 gives 20,000 bytes. Stride 0 is
        // passed to decode unchanged.
        int allocSize=w*h*4;

        // A direct buffer in native byte order is handed to the native decoder.
        pOutBuffer = ByteBuffer.allocateDirect(allocSize);
        pOutBuffer.order(ByteOrder.nativeOrder());
        pOutBuffer.position(0);

        decode.decode(handle,pOutBuffer,allocSize,stride);

        decode.release(handle);

    }

}
