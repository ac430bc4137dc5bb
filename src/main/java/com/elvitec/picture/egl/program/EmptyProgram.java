/*
 * Looks up the position, texture-coordinate and sampler-uniform locations of a program that
 * ShaderProgram builds from the normal vertex and fragment resources, so a renderer can feed
 * vertices and a texture unit to it.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

public class EmptyProgram extends ShaderProgram {
    private int mAPositionLocation;
    private int aTexCoordLocation;
    private MatrixHelper u_matrix;
    private final int uTextureUnitLocation;

    public EmptyProgram(Context context) {
        super(context, R.raw.normal_shader, R.raw.normal_fragment);
        // Each lookup runs once against the inherited program handle, and a name the linked shader
        // lacks yields -1.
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
