/*
 * Static GLES 2.0 helpers: createTexture makes a texture with linear filtering and edge clamping,
 * and uploadTexture gives it empty storage. They leave the texture binding in different states, as
 * noted below.
 */
package com.syronix.awfacebeauty.util;

import android.opengl.GLES20;

/**
 * Texture helpers for the beauty engine's frame buffers.
 */
public class OpenGLUtils {

    public static int createTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // The new texture stays bound to target on return, so the caller's next texture calls on
        // that target act on it.
        GLES20.glBindTexture(target, textures[0]);
        // Only linear filters with no mipmaps, plus clamp-to-edge wrapping, which GLES 2.0 needs
        // for textures whose sizes are not powers of two.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /**
     * Gives the texture empty RGBA storage of width x height.
     */
    public static void uploadTexture(int textureId, int target, int width, int height) {
        GLES20.glBindTexture(target, textureId);
        // A null data pointer allocates storage without copying pixels, and the contents stay
        // undefined until something is drawn into the texture.
        GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(target, 0);
    }
}
