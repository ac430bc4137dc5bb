/*
 * Wraps one native beauty engine that the constructor creates and release frees; every setter and
 * draw first checks the engine, so all of them do nothing once release has run. Both public draws
 * share one private path: it binds the caller's frame buffer, sets the viewport to the output
 * size, runs the copy pass, lets the engine draw, and then restores the default frame buffer. All
 * of this issues GLES calls, so it needs the caller's current GL context.
 */
package com.syronix.awfacebeauty;

import android.opengl.GLES20;

import com.syronix.awfacebeauty.util.SurfaceRender;

/**
 * Beauty on GL frames through one AwFaceBeautyApi. Each draw first copies the input texture into
 * the target frame buffer, then lets the engine draw its beauty over it.
 */
public class AwBeautyFrame {
    private AwFaceBeautyApi mApi;
    private final SurfaceRender render = new SurfaceRender();
    /**
     * An identity matrix for the copy pass, so the input fills the viewport unchanged; the
     * caller's matrix goes only to the engine.
     */
    private final float[] identity = new float[16];
    /**
     * The result of init; isInitOK treats any positive value as success, and zero or a negative
     * value means the engine did not start.
     */
    private long ret;

    public AwBeautyFrame(boolean isLite, String modelPath) {
        android.opengl.Matrix.setIdentityM(identity, 0);
        mApi = new AwFaceBeautyApi();
        ret = mApi.init(false, isLite, modelPath);
    }

    public boolean isInitOK() {
        return ret > 0;
    }

    public void setUseOES(boolean useOES) {
        if (mApi != null) {
            mApi.setUseOES(useOES);
        }
    }

    public void setBeautyLevel(int type, float level) {
        if (mApi != null) {
            mApi.setBeautyLevel(type, level);
        }
    }

    public void setFaceInfo(AwFaceInfo[] faceInfos) {
        if (mApi != null) {
            mApi.setFaceInfo(faceInfos);
        }
    }

    public void setAILightLevel(float level) {
        if (mApi != null) {
            mApi.setAILightLevel(level);
        }
    }

    public void setMask(byte[] mask, int width, int height) {
        if (mApi != null) {
            mApi.setMask(mask, width, height);
        }
    }

    public void drawFaceBeautyFrame(int textureId, float[] matrix, int width, int height, int outWidth, int outHeight,
                                    int frameBuffer, float smoothness) {
        draw(textureId, matrix, width, height, outWidth, outHeight, frameBuffer, smoothness, false);
    }

    public void drawSoftBeautyFrame(int textureId, float[] matrix, int width, int height, int outWidth, int outHeight,
                                    int frameBuffer, float smoothness) {
        draw(textureId, matrix, width, height, outWidth, outHeight, frameBuffer, smoothness, true);
    }

    private void draw(int textureId, float[] matrix, int width, int height, int outWidth, int outHeight,
                      int frameBuffer, float smoothness, boolean soft) {
        if (mApi == null) {
            return;
        }
        // Bound first so that both the copy and the engine's own drawing land in the caller's
        // frame buffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        // The viewport uses the output size, while width and height are passed on to the engine as
        // the size of the input.
        GLES20.glViewport(0, 0, outWidth, outHeight);
        render.drawFaceuTexture(textureId, identity);
        // soft picks drawSoftBeautyFrame over drawFaceBeautyFrame; both receive BEAUTY_ALL, zeros
        // for the next two arguments, and the caller's smoothness.
        if (soft) {
            mApi.drawSoftBeautyFrame(textureId, matrix, width, height, AwFaceBeautyApi.BEAUTY_ALL, 0, 0, smoothness);
        } else {
            mApi.drawFaceBeautyFrame(textureId, matrix, width, height, AwFaceBeautyApi.BEAUTY_ALL, 0, 0, smoothness);
        }
        // Restores the default frame buffer, so that later drawing by other code is not sent into
        // the caller's buffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void release() {
        if (mApi != null) {
            mApi.destroy();
            // Nulling the engine makes every later call a no-op, and a second release skips
            // destroy.
            mApi = null;
        }
        // SurfaceRender rebuilds its program on its next draw, so a draw after release still runs
        // the copy pass, but not the engine.
        render.release();
    }
}
