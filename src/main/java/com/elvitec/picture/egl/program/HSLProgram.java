/*
 * Caches the handles of a bitmap shader program that takes a position, a texture coordinate, a
 * transform matrix, a texture sampler and three scalar uniforms named H, S and L. All lookups
 * happen once in the constructor, and the getters only return the cached values for callers to use
 * while drawing.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

public class HSLProgram extends ShaderProgram {
    private int mAPositionLocation;
    private final int uMatrixHandle;
    private int aTexCoordLocation;
    private int uTextureSamplerHandle;
    private MatrixHelper u_matrix;
    private int sHandle;
    private int hHandle;
    private int lHandle;

    public HSLProgram(Context context) {
        super(context, R.raw.bitmap_vertext_shader, R.raw.bitmap_fragment_sharder);
        mAPositionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        uMatrixHandle = GLES20.glGetUniformLocation(program, "uMatrix");
        aTexCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        uTextureSamplerHandle = GLES20.glGetUniformLocation(program, "sTexture");
        // S, H and L are found by these exact single-letter names. If the shader source uses other
        // names, the lookup gives -1, and GL silently ignores uniform writes to that location.
        sHandle = GLES20.glGetUniformLocation(program, "S");
        hHandle = GLES20.glGetUniformLocation(program, "H");
        lHandle = GLES20.glGetUniformLocation(program, "L");
    }

    public int getATexCoordLocation() {
        return aTexCoordLocation;
    }

    public int getMAPositionLocation() {
        return mAPositionLocation;
    }

    public int gethHandle() {
        return hHandle;//色度
    }

    public int getlHandle() {
        return lHandle;//亮度
    }

    public int getsHandle() {
        return sHandle;//饱和度
    }


    public int getuMatrixHandle() {
        return uMatrixHandle;
    }

    public int getuTextureSamplerHandle() {
        return uTextureSamplerHandle;
    }
}
