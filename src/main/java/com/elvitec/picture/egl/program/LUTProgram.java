/*
 * Wraps a two-texture shader program whose fragment stage also reads an intensity value and a
 * usingLut flag. The constructor caches every location. setUniforms binds the textures and their
 * samplers, and the two setters write uniforms directly, so all three act on whichever program is
 * current and must run while this one is in use.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;

import com.elvitec.picture.R;

import static android.opengl.GLES20.GL_TEXTURE0;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.glActiveTexture;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glGetAttribLocation;
import static android.opengl.GLES20.glGetUniformLocation;
import static android.opengl.GLES20.glUniform1f;
import static android.opengl.GLES20.glUniform1i;

public class LUTProgram extends ShaderProgram {

	// Uniform locations
	private final int[] uTextureUnitLocation;

	// Attribute locations
	private final int aPositionLocation;
	private final int aTextureCoordinatesLocation;
	private final int glUniIntensity;
    private final int glUsingLut;


	public LUTProgram(Context context) {
		super(context,
				R.raw.multi_texture_vertex_shader,
				R.raw.lut_new_fragment_shader);

		// The size of this array fixes exactly two sampler slots, u_TextureUnit0 and
		// u_TextureUnit1.
		uTextureUnitLocation = new int[2];
		for (int i = 0; i < uTextureUnitLocation.length; i++) {
			uTextureUnitLocation[i] = glGetUniformLocation(program,
					 "u_TextureUnit"+i);
		}

		aPositionLocation = glGetAttribLocation(program, "a_Position");
		aTextureCoordinatesLocation = glGetAttribLocation(program,
				"a_TextureCoordinates");

		glUniIntensity=glGetUniformLocation(program,
				"intensity");
		glUsingLut=glGetUniformLocation(program,
				"usingLut");
	}

	public int getPositionAttributeLocation() {
		return aPositionLocation;
	}

	public int getTextureCoordinatesAttributeLocation() {
		return aTextureCoordinatesLocation;
	}

	public void setGlUsingLut(int usingLut) {
		glUniform1i(glUsingLut, usingLut);
	}


	public void setIntensity(float intensity){
		glUniform1f(glUniIntensity,intensity);
	}

	/**
	 * Texture i goes to unit i. For {5, 9}, unit 0 gets texture 5 and u_TextureUnit0 is set to 0,
	 * and unit 1 gets texture 9 and u_TextureUnit1 is set to 1. An array longer than two runs past
	 * the location array and throws.
	 */
	public void setUniforms(int[] textureId) {
		for (int i = 0; i < textureId.length; i++) {
			glActiveTexture(GL_TEXTURE0+i);
			glBindTexture(GL_TEXTURE_2D, textureId[i]);
			glUniform1i(uTextureUnitLocation[i], i);
		}
	}
}
