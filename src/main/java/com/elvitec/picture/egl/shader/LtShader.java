/*
 * Applies a colour lookup table loaded from a file to a bitmap, with an adjustable strength.
 * updateLut passes applyLut to postRunnable. applyLut uploads the original texture once and
 * replaces the LUT texture on every call. It also picks a LUT mode from the file's width.
 * onDrawFrame passes both textures, the intensity and the mode to LUTProgram and then draws one
 * interleaved quad. The clear colour comes from the black colour resource, with alpha 0.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.LUTProgram;

import java.io.File;

public class LtShader extends GLRenderer {
    /**
     * Each row is x, y, s, t for one vertex, ordered bottom-left, bottom-right, top-left,
     * top-right to suit a triangle strip; t is 1 at the bottom edge and 0 at the top.
     */
    public static final float[] CUBE = {
            -1.0f, -1.0f, 0.0f, 1.0f,
            1.0f, -1.0f, 1.0f, 1.0f,
            -1.0f, 1.0f, 0.0f, 0.0f,
            1.0f, 1.0f, 1.0f, 0.0f
    };

    /**
     * Mode handed to the shader: 1 or 2 once applyLut has run, 0 before that.
     */
    private int usingLut;
    private int lutTexture;
    private int originTexture;
    private float intensity;
    private Context context;
    private LUTProgram lutProgram;
    private int[] textureIDs;
    private final VertexArray vertexArray;

    /**
     * Read from resources when the object is constructed; onCreateBgColor uses it for the clear
     * colour.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    private static final int POSITION_COMPONENT_COUNT = 2;
    private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;
    /**
     * Bytes per interleaved vertex: (2 + 2) floats * 4 bytes = 16.
     */
    private static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;

    /**
     * The starting intensity is 0.9, and setIntensity can change it later.
     */
    public LtShader(Context context) {
        this.context = context;
        vertexArray = new VertexArray(CUBE);
        intensity = 0.9f;
    }

    @Override
    public void onCreateBgColor() {
        // Each channel is masked, shifted and scaled to 0..1; for 0xFF336699 that gives R 0x33/255
        // = 0.2, G 0x66/255 = 0.4, B 0x99/255 = 0.6, and alpha is fixed at 0.
        GLES20.glClearColor(
                ((colors & 0xFF0000) >> 16) / 255.0f,
                ((colors & 0x00FF00) >> 8) / 255.0f,
                ((colors & 0x0000FF)) / 255.0f, 0.0f
        );
    }

    @Override
    public void onCreated() {
        lutProgram = new LUTProgram(context);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDrawFrame(GLSurface surface) {
        glClear(GL_COLOR_BUFFER_BIT);
        lutProgram.useProgram();
        //传递纹理
        lutProgram.setUniforms(textureIDs);
        lutProgram.setIntensity(intensity);
        Logger.exi(Logger.ljl,"LtShader-onDrawFrame-126-",usingLut);
        lutProgram.setGlUsingLut(usingLut);
        //传递顶点坐标
        vertexArray.setVertexAttribPointer(
                0,
                lutProgram.getPositionAttributeLocation(),
                POSITION_COMPONENT_COUNT,
                STRIDE);
        //传递纹理坐标
        vertexArray.setVertexAttribPointer(
                POSITION_COMPONENT_COUNT,
                lutProgram.getTextureCoordinatesAttributeLocation(),
                TEXTURE_COORDINATES_COMPONENT_COUNT,
                STRIDE);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onDestroy() {

    }

    public void updateLut(File lutFile,Bitmap bitmap){
        postRunnable(() ->applyLut(bitmap,lutFile));
    }

    private void applyLut(Bitmap bitmap,File lutFile) {

        // The original bitmap is uploaded only once; later bitmaps are ignored while originTexture
        // is non-zero.
        if (originTexture == 0){
            originTexture = TextureHelper.loadBitmapTexture(bitmap,false);
        }
        int loadFileWidth = TextureHelper.loadFileWidth(lutFile);
        // A LUT file exactly 64 wide selects mode 1; any other width, including a failed read,
        // selects mode 2.
        if (loadFileWidth==64){
            usingLut=1;
        }else {
            usingLut=2;
        }
        // The LUT texture is replaced on every call.
        if (lutTexture != 0) glDeleteTextures(1, new int[]{lutTexture}, 0);
        lutTexture = TextureHelper.loadFileLutTexture(lutFile);
        // The first call creates the array; after that it is updated in place with the current
        // IDs.
        if (textureIDs == null){
            textureIDs = new int[]{originTexture, lutTexture};
        }else{
            textureIDs[0] = originTexture;
            textureIDs[1] = lutTexture;
        }
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
