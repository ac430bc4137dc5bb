/*
 * Caches the position, texture-coordinate and sampler locations of a program built from the normal
 * shader resources, which are the same sources and names that EmptyProgram uses.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

public class SpecialProgram extends ShaderProgram {
    private int mAPositionLocation;
    private int aTexCoordLocation;
    private MatrixHelper u_matrix;
    private final int uTextureUnitLocation;

    public SpecialProgram(Context context) {
        super(context, R.raw.normal_shader, R.raw.normal_fragment);
        // Locations are read once after the parent has set program. Each getter returns the cached
        // int, which is -1 when the shader has no active variable of that name.
        mAPositionLocation = GLES20.glGetAttribLocation(program, "a_Position");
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
}
