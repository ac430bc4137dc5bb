/*
 * Keeps a 4x4 projection matrix for one shader uniform, whose location is looked up by name once
 * in the constructor, and uploads it on each enable call; the array holds identity until enable
 * writes an orthographic projection into it. enable has to run on the GL thread with the owning
 * program in use, since glUniformMatrix4fv writes to the current program.
 */
package com.elvitec.picture.egl.helper;

import android.opengl.GLES20;
import android.opengl.Matrix;

public class MatrixHelper {
    private final float[] mProjectionMatrix = new float[16];

    private final int uMatrixLocation ;

    public MatrixHelper(int programId,String key){
        // If key names no active uniform the location is -1 and the upload in enable has no
        // effect.
        uMatrixLocation = GLES20.glGetUniformLocation(programId, key);
        // projection initialize
        mProjectionMatrix[0] = 1f;
        mProjectionMatrix[1] = 0f;
        mProjectionMatrix[2] = 0f;
        mProjectionMatrix[3] = 0f;

        mProjectionMatrix[4] = 0f;
        mProjectionMatrix[5] = 1f;
        mProjectionMatrix[6] = 0f;
        mProjectionMatrix[7] = 0f;

        mProjectionMatrix[8] = 0f;
        mProjectionMatrix[9] = 0f;
        mProjectionMatrix[10] = 1f;
        mProjectionMatrix[11] = 0f;

        mProjectionMatrix[12] = 0f;
        mProjectionMatrix[13] = 0f;
        mProjectionMatrix[14] = 0f;
        mProjectionMatrix[15] = 1f;
    }

    public final void enable(int width,int height) {
        // The longer side gets the range ±aspectRatio and the shorter ±1, so square content stays
        // square: 1920x1080 gives x from -1.78 to 1.78 and y from -1 to 1.
        float aspectRatio = width > height ?
                (float) width / (float) height :
                (float) height / (float) width;
        if (width > height) { // 横版的         l(left) r(right)  b(bottom)  t(top)
            Matrix.orthoM(mProjectionMatrix, 0, -aspectRatio, aspectRatio, -1f, 1f, -1f, 1f);
        } else { // 竖版
            Matrix.orthoM(mProjectionMatrix, 0, -1f, 1f, -aspectRatio, aspectRatio, -1f, 1f);
        }
        GLES20.glUniformMatrix4fv(uMatrixLocation, 1, false,
                mProjectionMatrix, 0);
    }
}
