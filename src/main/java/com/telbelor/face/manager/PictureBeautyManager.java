/*
 * Wraps an AwBeautyManager that detects faces in a bitmap and renders beauty effects on a texture,
 * and it also keeps a plain shader program for drawing a texture as a quad. initGL must succeed
 * before the other calls do anything: it sets mIsInitialized, and detectBitmap, drawBeauty, onDraw
 * and most setters check that flag. detectBitmap stores its result in faceInfos, and the
 * four-argument setBeautyLevel hands those faces to the SDK. onInit fills the GL handles that
 * onDraw uses. The lock guards the flag, the face array and teardown, while the volatile flag lets
 * unsynchronized readers see changes.
 */
package com.telbelor.face.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import androidx.annotation.FloatRange;

import com.syronix.awfacebeauty.AwBeautyManager;
import com.syronix.facesdk.FaceInfo;
import com.telbelor.face.constant.BeautyFaceType;
import com.telbelor.face.utils.LicenseTask;
import com.telbelor.face.utils.OpenGlUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * @className: com.telbelor.face.manager.PictureBeautyManager
 * 静态图片美颜实现，非相机实时
 */
public class PictureBeautyManager {

    private final String mVertexShader = NO_FILTER_VERTEX_SHADER;
    private final String mFragmentShader = NO_FILTER_FRAGMENT_SHADER;
    /**
     * These GL handles stay 0 until onInit assigns them from the compiled program.
     */
    public int mGLProgId;
    public int mGLAttribPosition;
    public int mGLUniformTexture;
    public int mGLAttribTextureCoordinate;
    public int mMatPosition;
    /**
     * Sentinel for onDraw, which skips binding a texture when given this value.
     */
    public static final int NO_TEXTURE = -1;

    /**
     * Volatile because drawBeauty and the setters read this outside the lock, so they must see
     * what initGL and release write.
     */
    private volatile boolean mIsInitialized;

    /**
     * Position goes through unchanged, and the texture coordinate is multiplied by uMat. A
     * two-component attribute gets z=0 and w=1 in GL, so with the identity STM, (0.3, 0.7) stays
     * (0.3, 0.7).
     */
    public static final String NO_FILTER_VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "uniform mat4 uMat;\n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = (uMat * inputTextureCoordinate).xy;\n" +
            "}";

    public static final String NO_FILTER_FRAGMENT_SHADER = "" +
            "varying highp vec2 textureCoordinate;\n" +
            " \n" +
            "uniform sampler2D inputTexture;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "     gl_FragColor = texture2D(inputTexture, textureCoordinate);\n" +
            "}";


    private AwBeautyManager beautyManager;
    private final Object lock = new Object();

    /**
     * Identity matrix, uploaded to uMat on every onDraw call.
     */
    private float[] STM = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Result of the latest detectBitmap call, which replaces it even with null; the four-argument
     * setBeautyLevel passes it to the SDK.
     */
    private FaceInfo[] faceInfos;

    /**
     * The license path comes from LicenseTask, which returns a path even if loadLicense never
     * copied the file there.
     */
    public PictureBeautyManager(Context context, boolean useLight) {
        AwBeautyManager.setLoggable(false);
        beautyManager = new AwBeautyManager(context, useLight, LicenseTask.getBeautyLicense(context));
    }

    public boolean detectBitmap(Bitmap bmp) {
        synchronized (lock) {
            // Returns false before initGL succeeds and after release.
            if (beautyManager == null || !mIsInitialized) {
                return false;
            }

            if (bmp == null || bmp.isRecycled()) {
                return false;
            }
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            // Four bytes per pixel matches ARGB_8888, the format ImageUtil decodes to; for
            // example, 1080x1920 gives 8,294,400 bytes.
            int byteCount = width * height * 4;
            byte[] bytes = new byte[byteCount];
            Buffer buf = ByteBuffer.wrap(bytes);
            bmp.copyPixelsToBuffer(buf);
            faceInfos = beautyManager.detectPicData(bytes, width, height);
            // True only means the SDK returned a non-null array.
            return faceInfos != null;
        }
    }

    /**
     * When the manager is uninitialized or released, the input texture id comes back unchanged, so
     * the caller can always draw the returned id.
     */
    public int drawBeauty(int textureName, int width, int height) {
        if (!mIsInitialized) {
            return textureName;
        }

        if (null == beautyManager) {
            return textureName;
        }

        return beautyManager.drawBeauty(textureName, width, height, 0, false, false);
    }

    /**
     * Needs a current GL context. If the SDK's initGL returns false, the flag stays false and
     * every gated method does nothing.
     */
    public void initGL() {
        if (null != beautyManager) {
            synchronized (lock) {
                mIsInitialized = beautyManager.initGL();
            }
        }
    }

    /**
     * The program from onInit must already be in use, because this method does not call
     * glUseProgram.
     */
    public void onDraw(final int textureId, final FloatBuffer cubeBuffer, final FloatBuffer textureBuffer) {
        synchronized (lock) {
            if (!mIsInitialized) {
                return;
            }
        }


        // Two tightly packed floats per vertex, and four vertices are drawn, so each buffer needs
        // at least 8 floats.
        GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(mGLAttribPosition);
        GLES20.glVertexAttribPointer(mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0,
                textureBuffer);
        GLES20.glEnableVertexAttribArray(mGLAttribTextureCoordinate);

        GLES20.glUniformMatrix4fv(mMatPosition, 1, false, STM, 0);

        // With NO_TEXTURE the sampler reads whatever texture unit 0 already holds.
        if (textureId != NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(mGLUniformTexture, 0);
        }

        // Four vertices as a triangle strip make one quad. Afterwards the attributes are disabled
        // and the texture unbound, so later draws do not inherit this state.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(mGLAttribTextureCoordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * glGetAttribLocation and glGetUniformLocation return -1 for names the program does not
     * actively use.
     */
    public void onInit() {
        mGLProgId = OpenGlUtil.loadProgram(mVertexShader, mFragmentShader);
        mGLAttribPosition = GLES20.glGetAttribLocation(mGLProgId, "position");
        mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgId, "inputTexture");
        mGLAttribTextureCoordinate = GLES20.glGetAttribLocation(mGLProgId,
                "inputTextureCoordinate");
        mMatPosition = GLES20.glGetUniformLocation(mGLProgId, "uMat");
    }


    /**
     * Teardown happens only after a successful initGL. The flag is cleared under the lock first,
     * so a waiting detectBitmap sees false, and nulling the manager turns every later call into a
     * no-op.
     */
    public void release() {
        if (null != beautyManager) {
            if (mIsInitialized) {
                synchronized (lock) {
                    mIsInitialized = false;

                    beautyManager.releaseGL();
                    beautyManager.release();
                    beautyManager = null;
                }
            }
        }
    }

    /**
     * Checks only for null, not mIsInitialized, so this works before initGL.
     */
    public void setAILightLevel(@FloatRange(from = 0F, to = 1F) float level) {
        if (null != beautyManager) {
            beautyManager.setAILightLevel(level);
        }
    }

    /**
     * Besides the level, this passes the last detectBitmap faces with the given size. Any
     * exception from either SDK call is swallowed.
     */
    public void setBeautyLevel(@BeautyFaceType int type,
                               @FloatRange(from = 0F, to = 1F) float level,
                               int width,
                               int height) {
        if (null != beautyManager && mIsInitialized) {
            try {
                beautyManager.setBeautyLevel(type, level);
                beautyManager.setFaceInfo(faceInfos, width, height);
            } catch (Exception e) {
                // 丢弃当前人脸数据
            }
        }
    }

    public void setBeautyLevel(@BeautyFaceType int type, @FloatRange(from = 0F, to = 1F) float level) {
        if (null != beautyManager && mIsInitialized) {
            beautyManager.setBeautyLevel(type, level);
        }
    }

    /**
     * Always uses camera id 1 and swallows exceptions, unlike the three-argument overload.
     */
    public void setCameraInfo(int width, int height) {
        try {
            if (null != beautyManager) {
                beautyManager.setCameraInfo(1, width, height);
            }
        } catch (Exception e) {
        }
    }

    public void setCameraInfo(int cameraid, int width, int height) {
        if (null != beautyManager) {
            beautyManager.setCameraInfo(cameraid, width, height);
        }
    }

    /**
     * Forwards raw frame bytes only while the manager is initialized.
     */
    public void setPreviewData(byte[] data, int width, int height) {
        if (null != beautyManager && mIsInitialized) {
            beautyManager.onPreviewData(data, width, height);
        }
    }
}
