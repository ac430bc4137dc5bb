/*
 * The base of the filter chain: it holds a shader program, an MVP matrix and an optional frame
 * buffer, and draws one full-screen quad per call. The program is compiled lazily inside
 * drawFrame, which therefore must run on the thread that owns the GL context; subclasses hook in
 * through onInitialized after linking and onDrawArraysPre before each draw. onInputSizeChanged
 * must be called before drawFrameBuffer, which renders into a texture sized to the input so the
 * next filter can read it. release deletes the program and the frame buffer, and the next
 * drawFrame builds them again.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One pass over a texture: draws it through a vertex and fragment shader, onto the screen or into
 * its own frame buffer for the next pass. Programs are built on the GL thread at first use.
 */
public class GLImageFilter {

    /**
     * Passes texture coordinates through unchanged and moves the vertices by uMVPMatrix; fragment
     * shaders must use the names textureCoordinate and inputTexture, because handles are looked up
     * by name.
     */
    protected static final String VERTEX_SHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform mat4 uMVPMatrix;\n"
            + "void main() {\n"
            + "    gl_Position = uMVPMatrix * aPosition;\n"
            + "    textureCoordinate = aTextureCoord.xy;\n"
            + "}\n";

    protected static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}\n";

    /**
     * The corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right) cover
     * the whole clip space, and each pairs with the texture corner at the same position in
     * TEXTURE_COORDS.
     */
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected final Context mContext;
    private final String mVertexShader;
    private final String mFragmentShader;
    protected int mProgramHandle;
    protected int mPositionHandle;
    protected int mTextureCoordinateHandle;
    protected int mMVPMatrixHandle;
    protected int mInputTextureHandle;
    /**
     * Set to identity in the constructor, so by default the quad fills the viewport.
     */
    protected final float[] mMVPMatrix = new float[16];
    protected int mImageWidth;
    protected int mImageHeight;
    private int[] mFrameBuffers;
    private int[] mFrameBufferTextures;
    /**
     * -1 marks that no frame buffer exists, so any real size counts as a change.
     */
    private int mFrameWidth = -1;
    private int mFrameHeight = -1;

    public GLImageFilter(Context context) {
        this(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public GLImageFilter(Context context, String vertexShader, String fragmentShader) {
        mContext = context;
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
        Matrix.setIdentityM(mMVPMatrix, 0);
    }

    /**
     * Called lazily from drawFrame, so the constructor needs no GL context.
     */
    protected void initProgramHandle() {
        mProgramHandle = createProgram(mVertexShader, mFragmentShader);
        mPositionHandle = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        mTextureCoordinateHandle = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        mInputTextureHandle = GLES20.glGetUniformLocation(mProgramHandle, "inputTexture");
        // Called last, so that subclasses can use mProgramHandle for their own lookups.
        onInitialized();
    }

    /**
     * Looks up the filter's own uniforms once the program is built.
     */
    protected void onInitialized() {
    }

    /**
     * Sets the filter's own uniforms before each draw.
     */
    protected void onDrawArraysPre() {
    }

    public void onInputSizeChanged(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
    }

    public void setMVPMatrix(float[] matrix) {
        // Copies 16 floats into the filter's own array, so later changes to the caller's array
        // have no effect; an array shorter than 16 throws.
        System.arraycopy(matrix, 0, mMVPMatrix, 0, 16);
    }

    public boolean drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Ids of 0 or below count as no input: nothing is drawn and false is returned.
        if (textureId <= 0) {
            return false;
        }
        if (mProgramHandle == 0) {
            initProgramHandle();
        }
        GLES20.glUseProgram(mProgramHandle);
        // Rewinds both buffers, because glVertexAttribPointer reads from their current position;
        // each vertex takes 2 floats.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(mTextureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(mInputTextureHandle, 0);
        // Runs after the input is bound to unit 0 and before the draw, so subclasses can bind
        // extra textures and set uniforms.
        onDrawArraysPre();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return true;
    }

    /**
     * Draws into this filter's frame buffer at the input size and returns its texture.
     */
    public int drawFrameBuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Without an input size there is nothing to size the buffer by, so the input texture is
        // returned undrawn and the chain passes it through.
        if (textureId <= 0 || mImageWidth <= 0 || mImageHeight <= 0) {
            return textureId;
        }
        initFrameBuffer(mImageWidth, mImageHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        // The viewport stays at the image size afterwards, so a caller that draws to the screen
        // next must set its own.
        GLES20.glViewport(0, 0, mImageWidth, mImageHeight);
        // Clears to transparent black, so any area the quad leaves uncovered holds no old content.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        drawFrame(textureId, vertexBuffer, textureBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The texture is owned by this filter and reused on the next call, which overwrites its
        // content.
        return mFrameBufferTextures[0];
    }

    public void initFrameBuffer(int width, int height) {
        // Recreates the buffer only when the size changes: 1080x1920 followed by 720x1280 destroys
        // and rebuilds it, while the same size keeps the existing one.
        if (mFrameBuffers != null && (mFrameWidth != width || mFrameHeight != height)) {
            destroyFrameBuffer();
        }
        if (mFrameBuffers == null) {
            mFrameWidth = width;
            mFrameHeight = height;
            mFrameBuffers = new int[1];
            mFrameBufferTextures = new int[1];
            GLES20.glGenFramebuffers(1, mFrameBuffers, 0);
            mFrameBufferTextures[0] = createTexture(width, height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
            // Attaches the texture as the colour target, then unbinds, so later draws go to the
            // screen until drawFrameBuffer binds the buffer again.
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0], 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    public void destroyFrameBuffer() {
        if (mFrameBuffers != null) {
            GLES20.glDeleteTextures(1, mFrameBufferTextures, 0);
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            mFrameBuffers = null;
            mFrameBufferTextures = null;
        }
        // The sizes go back to -1 even when nothing existed, so the next initFrameBuffer always
        // builds a new buffer.
        mFrameWidth = -1;
        mFrameHeight = -1;
    }

    public void release() {
        // Resetting the handle to 0 makes the next drawFrame build the program again, which also
        // reruns onInitialized.
        if (mProgramHandle != 0) {
            GLES20.glDeleteProgram(mProgramHandle);
            mProgramHandle = 0;
        }
        destroyFrameBuffer();
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Allocates a direct buffer in native byte order at 4 bytes per float, as GL reads it from
        // native code; 8 floats take 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords).position(0);
        return buffer;
    }

    public static int createTexture(int width, int height) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Null data allocates empty RGBA storage of the given size to render into.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textures[0];
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Shaders deleted after linking stay in use while they are attached, and GL frees them
        // together with the program.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
