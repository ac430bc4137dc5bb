/*
 * Every loader funnels into loadBitmapTexture, which must run on a thread with a current GL
 * context. The resource and file variants decode first and always recycle the decoded bitmap after
 * upload. The lookup-table loaders reuse the plain ones unchanged.
 */
package com.elvitec.picture.egl.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.File;

/**
 * Uploads bitmaps, raw resources and image files as GL textures on the current context. Returns
 * the texture id, or 0 when nothing could be read.
 */
public class TextureHelper {

    public static int loadBitmapTexture(Bitmap bitmap, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        // If GL hands out no name, the result is 0, the same value callers read as no texture.
        if (textureIds[0] == 0) {
            return 0;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        // Without mipmaps, the minification filter must not be a mipmap mode, or the texture is
        // incomplete. Clamping to the edge also allows sizes that are not powers of two under
        // OpenGL ES 2.0.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Uploads with the bitmap's own format and size. Unbinding afterwards keeps later texture
        // calls from changing this texture.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // With recycle true, the caller's bitmap is unusable after the call.
        if (recycle) {
            bitmap.recycle();
        }
        return textureIds[0];
    }

    public static int loadTexture(Context context, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turns off density scaling, so the texture has the resource's pixel size.
        options.inScaled = false;
        // A resource that fails to decode gives null and therefore 0.
        return loadBitmapTexture(BitmapFactory.decodeResource(context.getResources(), resourceId, options), true);
    }

    /**
     * A lookup table is sampled exactly, so it is read unscaled like any other texture.
     */
    public static int loadLutTexture(Context context, int resourceId) {
        return loadTexture(context, resourceId);
    }

    public static int loadFileTexture(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        return loadBitmapTexture(BitmapFactory.decodeFile(file.getAbsolutePath()), true);
    }

    public static int loadFileLutTexture(File file) {
        return loadFileTexture(file);
    }

    /**
     * The width of the image file in pixels, read from its header alone; 0 if unreadable.
     */
    public static int loadFileWidth(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // outWidth is -1 when the header can't be read, which becomes 0 here.
        return Math.max(options.outWidth, 0);
    }
}
