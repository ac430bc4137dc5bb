/*
 * Wraps a face-beautifying manager as a GL filter. Camera size, preview bytes, bitmaps and beauty
 * levels are forwarded to the manager, and drawBeauty asks it to render a processed texture. The
 * manager exists only when the constructor with the face flag is used. Otherwise each forwarding
 * method does nothing, detectBitmap returns false and drawBeauty hands back its input texture.
 * Drawing also stays a pass-through until a beauty level has been set at least once.
 */
package com.cyranor.filter.glfilter.beauty;

import android.content.Context;
import android.graphics.Bitmap;

import com.cyranor.filter.glfilter.base.GLImageFilter;
import com.cyranor.filter.glfilter.beauty.bean.BeautyParam;
import com.cyranor.filter.glfilter.beauty.bean.IBeautify;
import com.telbelor.face.manager.PictureBeautyManager;

/**
 * 美颜滤镜，具体处理交给 PictureBeautyManager
 */
public class GLImageBeautyFilter extends GLImageFilter implements IBeautify {

    /**
     * Null unless built with the face-flag constructor, so every method checks it before
     * delegating.
     */
    private PictureBeautyManager mPictureBeautyManager;

    /**
     * Only stored and returned here; nothing in this class passes it to the manager.
     */
    private BeautyParam beauty;

    /**
     * Becomes true on the first setBeautyLevel call made while the manager exists, and nothing in
     * this class clears it; drawBeauty needs it before it renders.
     */
    private boolean setupBeautyLevel;

    public GLImageBeautyFilter(final Context context, boolean is_only_face) {
        // Chaining first builds the pass-through shader program through the base class, then
        // attaches the manager.
        this(context);
        mPictureBeautyManager = new PictureBeautyManager(context, is_only_face);
    }

    public GLImageBeautyFilter(final Context context) {
        // The default shaders transform positions by uMVPMatrix and sample inputTexture unchanged,
        // so the base filter alone alters no colours.
        this(context,
                "attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nuniform mat4 uMVPMatrix;                                   \nvoid main() {                                              \n    gl_Position = uMVPMatrix * aPosition;                  \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n",
                "precision mediump float;                                   \nvarying vec2 textureCoordinate;                            \nuniform sampler2D inputTexture;                                \nvoid main() {                                              \n    gl_FragColor = texture2D(inputTexture, textureCoordinate); \n}                                                          \n");
    }

    public GLImageBeautyFilter(final Context context, final String vertexShader, final String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    public void initGL() {
        if (mPictureBeautyManager != null) {
            mPictureBeautyManager.initGL();
        }
    }

    public BeautyParam getBeauty() {
        return beauty;
    }

    @Override
    public void onBeauty(BeautyParam beauty) {
        this.beauty = beauty;
    }

    public void setBeautyLevel(int type, float level) {
        if (mPictureBeautyManager != null) {
            setupBeautyLevel = true;
            mPictureBeautyManager.setBeautyLevel(type, level);
        }
    }


    public void setBeautyLevel(int systemType, float beautyLevel, int width, int height) {
        if (mPictureBeautyManager != null) {
            setupBeautyLevel = true;
            mPictureBeautyManager.setBeautyLevel(systemType, beautyLevel, width, height);
        }
    }

    public boolean detectBitmap(Bitmap bitmap) {
        if (mPictureBeautyManager != null) {
            return mPictureBeautyManager.detectBitmap(bitmap);
        }

        return false;
    }

    public void setCameraInfo(int surfaceWidth, int surfaceHeight) {
        if (mPictureBeautyManager != null) {
            mPictureBeautyManager.setCameraInfo(surfaceWidth, surfaceHeight);
        }
    }

    public void switchCameraInfo(int orientation, int surfaceWidth, int surfaceHeight) {
        if (mPictureBeautyManager != null) {
            mPictureBeautyManager.setCameraInfo(orientation, surfaceWidth, surfaceHeight);
        }
    }

    public void setPreviewData(byte[] data, int width, int height) {
        if (mPictureBeautyManager != null) {
            mPictureBeautyManager.setPreviewData(data, width, height);
        }
    }


    public void setAILightLevel(float gray) {
        if (mPictureBeautyManager != null) {
            mPictureBeautyManager.setAILightLevel(gray);
        }
    }

    /**
     * Returns the manager's output texture id when active, otherwise the same textureId, so
     * callers can use the result either way.
     */
    public int drawBeauty(int textureId, int width, int height) {
        if (mPictureBeautyManager != null && setupBeautyLevel) {
            return mPictureBeautyManager.drawBeauty(textureId, width, height);
        }
        return textureId;
    }

    @Override
    public void release() {
        // The base GL resources are released before the manager's.
        super.release();

        if (mPictureBeautyManager != null) {
            mPictureBeautyManager.release();
        }
    }
}
