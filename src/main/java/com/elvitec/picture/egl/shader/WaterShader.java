/*
 * Draws a single bitmap texture across the whole view using the water program. updateBitmap queues
 * an upload through postRunnable that deletes any previous texture and stores the new id in
 * mTextureId. onCreated builds the program and quad buffers that onDrawFrame needs. Each frame is
 * cleared and the texture drawn with blending.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.WaterProgram;

import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_ONE;
import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_TEXTURE0;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TRIANGLE_FAN;
import static android.opengl.GLES20.glActiveTexture;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glBlendFunc;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glDeleteTextures;
import static android.opengl.GLES20.glDrawArrays;
import static android.opengl.GLES20.glEnable;
import static android.opengl.GLES20.glUniform1i;

public class WaterShader extends GLRenderer {
    private static final int POSITION_COMPONENT_COUNT = 2;

    private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;

    private static final int STRIDE = 16;

    /**
     * Texture id drawn every frame; 0 until the first upload queued by updateBitmap has run.
     */
    private int mTextureId;
    private Context context;

    private WaterProgram waterProgram;
    private VertexArray vertexArray;
    private VertexArray vertexArray1;
    private VertexArray mTexVertexBuffer;

    /**
     * Texture coordinates matched corner by corner with pointData, with t=1 on the bottom edge and
     * t=0 on the top edge.
     */
    private float[] verdata = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    /**
     * Clip-space corners covering the full view: bottom-left, top-left, top-right, bottom-right,
     * drawn as a 4-vertex triangle fan.
     */
    private float[] pointData = {
            -1f, -1f,
            -1f, 1f,
            1f, 1f,
            1f, -1f,
    };

    private float[] pointData2 = {
            -0.5f, -0.5f,
            -0.5f, 0.5f,
            0.5f, 0.5f,
            0.5f, -0.5f,
    };
    private int mTextureId2;

    public WaterShader(Context context) {
        this.context = context;
    }

    /**
     * Draws mTextureId on the full-view quad, setting unit 0 and pointing the sampler uniform at
     * it.
     */
    private void drawPikachu() {
        vertexArray.setVertexAttribPointer(0, waterProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT, 0);
        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_2D, mTextureId);
        glUniform1i(waterProgram.getUTextureUnitLocation(), 0);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    private void drawTuzki() {
        vertexArray1.setVertexAttribPointer(0, waterProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT, 0);
        glBindTexture(GL_TEXTURE_2D, mTextureId2);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    @Override
    public void onCreateBgColor() {


    }

    @Override
    public void onCreated() {
        waterProgram = new WaterProgram(context);
        vertexArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);

    }

    @Override
    public void onDrawFrame(GLSurface surface) {
        glClear(GL_COLOR_BUFFER_BIT);
        waterProgram.useProgram();
        // Texture coordinates are bound once per frame before drawing, so the quad drawn below
        // uses them.
        mTexVertexBuffer.setVertexAttribPointer(0,
                waterProgram.getATexCoordLocation(),
                TEXTURE_COORDINATES_COMPONENT_COUNT, 0);
        glEnable(GL_BLEND);
        // Blended colour is source + destination × (1 − source alpha).
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);
        // Runs on every frame, including before updateBitmap's upload, while mTextureId is still
        // 0.
        drawPikachu();
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDestroy() {

    }

    public void updateBitmap(Bitmap bitmap) {
        // Deletion and upload both happen in the queued runnable, not on the caller's thread.
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // Each call uploads the new bitmap, replacing the previous texture.
                if (mTextureId != 0)
                    glDeleteTextures(1, new int[]{mTextureId}, 0);
                mTextureId = TextureHelper.loadBitmapTexture(
                        bitmap, false);
            }
        });
    }

}
