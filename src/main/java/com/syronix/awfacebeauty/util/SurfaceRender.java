/*
 * Holds one small shader program and two fixed vertex buffers. The program is built lazily on the
 * first draw and freed by release, and the next draw after that builds it again. A draw maps a
 * full-screen quad through the given matrix and samples the texture on unit 0, so the output size
 * follows whatever viewport the caller has set. Every call needs a current GL context on the
 * calling thread.
 */
package com.syronix.awfacebeauty.util;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture over the whole current viewport through a matrix.
 */
public class SurfaceRender {
    /**
     * Multiplies each corner by uMVPMatrix and passes its texture coordinate through to the
     * fragment shader, which only samples the texture.
     */
    private static final String VERTEX = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTextureCoord;\n"
            + "uniform mat4 uMVPMatrix;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    gl_Position = uMVPMatrix * aPosition;\n"
            + "    vTextureCoord = aTextureCoord;\n"
            + "}\n";
    private static final String FRAGMENT = ""
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    /**
     * Four corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right) that
     * cover clip space from -1 to 1.
     */
    private final FloatBuffer vertices = buffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    /**
     * Texture coordinates in the same corner order, so texture (0,0) falls on clip (-1,-1) and
     * these buffers do not flip the image.
     */
    private final FloatBuffer coords = buffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
    private int program;

    private static FloatBuffer buffer(float[] data) {
        // A direct buffer in native byte order, which glVertexAttribPointer needs for client-side
        // arrays; at 4 bytes per float, 8 floats take 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // position(0) rewinds the buffer after put; without it, GL would start reading at the end
        // of the data.
        buffer.put(data).position(0);
        return buffer;
    }

    public void onSurfaceCreate() {
        // A program of 0 means it was never built or has been released; if loadProgram fails, it
        // stays 0 and is tried again on every draw.
        if (program == 0) {
            program = com.telbelor.face.utils.OpenGlUtil.loadProgram(VERTEX, FRAGMENT);
        }
    }

    public void drawFaceuTexture(int textureId, float[] matrix) {
        onSurfaceCreate();
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        // false because android.opengl.Matrix builds matrices column-major, which is the layout GL
        // expects.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, matrix, 0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, coords);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler reads unit 0, which matches the texture unit made active above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        // Four vertices drawn as a strip make two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Disables the arrays and unbinds the texture, so these client-side buffers stay out of
        // other draws.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coord);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }
}
