/*
 * Holds the locations for the water shader resources: the position and texture-coordinate
 * attributes, a sampler uniform, and a MatrixHelper tied to u_Matrix. Callers obtain the helper
 * through getMatrix to set the transform, and read the other locations through the int getters.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

public class SpecialMatrixProgram extends ShaderProgram {
    private int mAPositionLocation;
    private int aTexCoordLocation;
    private MatrixHelper u_matrix;
    private final int uTextureUnitLocation;

    public SpecialMatrixProgram(Context context) {
        super(context, R.raw.water_shader, R.raw.water_fragment);
        mAPositionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        // The matrix uniform is kept as a helper object rather than a raw location, and one is
        // created per program instance.
        u_matrix = new MatrixHelper(program, "u_Matrix");
        aTexCoordLocation = GLES20.glGetAttribLocation(program, "a_TexCoord");
        uTextureUnitLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit");
    }

    public int getATexCoordLocation() {
        return aTexCoordLocation;
    }

    public int getMAPositionLocation() {
        return mAPositionLocation;
    }

    public int getUTextureUnitLocation() {
        return uTextureUnitLocation;
    }

    public MatrixHelper getMatrix() {
        return u_matrix;
    }
}
