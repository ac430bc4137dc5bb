package com.syronix.android.gif;

import android.graphics.ImageFormat;
import android.os.Build;

import java.io.OutputStream;

public class GifCompress {

    private int width;
    private int height;
    private int stride;
    private int format;
    private int[] colorTable;
    private static final int BUFFER_SIZE= 4096;


    static {
        if(Build.VERSION.SDK_INT >23){
            System.loadLibrary("aw_cximg");
        }else if(Build.VERSION.SDK_INT >22){
            System.loadLibrary("aw_cximg");
        }else {
            System.loadLibrary("aw_cximg");
        }

    }

    /**
     * Only NV21 and positive width and height are accepted; stride is stored as given without
     * checks.
     */
    public GifCompress(int format, int width, int height, int stride,int[]colorTable) {

        if(format!= ImageFormat.NV21)
        {
            throw new IllegalArgumentException("only support ImageFormat.NV21 ");
        }

        if(width<=0||height<=0){
            throw new IllegalArgumentException("width and height must large than 0");
        }

        if(colorTable==null)
        {
           // A null table is replaced by per-plane row sizes derived from width, e.g. width 240
           // gives {240, 240}.
           this.colorTable=buildColorTable(width,format);
        }else {
            this.colorTable=colorTable;
        }
        this.format=format;
        this.width=width;
        this.height=height;
        this.stride=stride;
        // native_setup is static and gets no fields; each frame passes its settings to
        // nativeCompressToGif instead.
        native_setup();
    }

    public boolean encodeFrame(byte[] data, int framePos, OutputStream stream,int framerate){
        // Returns false without calling native code when data or stream is null.
        if (data == null||stream==null) {
            return false;
        }
        // A new 4096-byte scratch buffer is allocated for every frame.
        return nativeCompressToGif(data, format, width, height,  stride,
                colorTable,framePos,stream,new byte[BUFFER_SIZE],framerate);
    }


    /**
     * Must be called explicitly to release native memory; nothing else in this class does it.
     */
    public void close(){native_finalize();}
    /**
    *   creates the native gif codec and allocates its memory
    */
    private static native void native_setup();

    /**
    *    release allocated native memory and free the gif codec
    */
    private static final native void native_finalize();

    /**
     * Bytes per row for each plane: NV21 has a Y plane and an interleaved VU plane, each width
     * bytes wide; YUY2 packs two bytes per pixel in one plane, e.g. 320 gives {640}. Other formats
     * give null.
     */
    private int[] buildColorTable(int width,int format)
    {
        if(format==ImageFormat.NV21){
           return new int[]{width,width};
        }else if(format==ImageFormat.YUY2){
           return new int[]{width*2};
        }
      return null;
    }


    /**
     *
     * @param data       YUV image data
     * @param format     image data format
     * @param width      image width
     * @param height     image height
     * @param stride     image row byte count
     * @param colorTable count of image every color plane
     * @param stream     save gif image to stream
     */
    private static native boolean nativeCompressToGif(byte[] data, int format, int width, int height,
                                                      int stride, int[] colorTable, int frameIndex, OutputStream stream,
                                                      byte[] buffer,int framerate);
}
