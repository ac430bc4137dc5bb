/*
 * Adds storage allocation and frame-buffer creation to OpenGLUtils' texture helpers, so a texture
 * can be created, given a size and then rendered into.
 */
package com.syronix.android.sticker.faceu;

import android.opengl.GLES20;

import com.syronix.awfacebeauty.util.OpenGLUtils;

/**
 * Textures and frame buffers for the sticker renderer and the GIF recorder.
 */
public class FaceuTextureHelper extends OpenGLUtils {

    /**
     * Only forwards to uploadTexture, so any earlier contents of the texture are replaced by
     * undefined pixels.
     */
    public static void allocateTexture(int textureId, int target, int width, int height) {
        uploadTexture(textureId, target, width, height);
    }

    /**
     * A frame buffer that draws into the texture.
     */
    public static int createFrameBuffer(int textureId) {
        int[] frameBuffers = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffers, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0]);
        // The texture needs storage first, through allocateTexture, or the attachment leaves the
        // frame buffer incomplete.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        // Unbinds before returning, so drawing keeps going to the default frame buffer until a
        // caller binds this one.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return frameBuffers[0];
    }
}
