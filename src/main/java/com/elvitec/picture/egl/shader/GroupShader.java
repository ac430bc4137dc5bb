/*
 * Renders an image through a lookup table: the original bitmap and a LUT image are both uploaded
 * as textures and sampled by LUTProgram on one full-screen quad. updateBitmap passes the texture
 * loading to postRunnable, and onDrawFrame reads the resulting texture IDs on each frame. The
 * program is created in onCreated. The vertex buffers are built in the constructor.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvitec.picture.egl.VerDataConstant;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.LUTProgram;
import com.elvitec.picture.egl.program.SpecialProgram;

public class GroupShader extends GLRenderer {

    private Context context;

    /**
     * Holds {originTexture, lutTexture} in that order and is handed to setUniforms on every frame;
     * it stays null until the first updateBitmap runnable has run.
     */
    private int[] lutTextureIDs;
    private int lutTexture;
    private int originTexture;
    private LUTProgram lutProgram;
    private final VertexArray lutVerTextArray;
    private final SpecialProgram specialProgram;
    private final VertexArray specialArray;
    private int specialTexture;

    public GroupShader(Context context){
        this.context = context;
        lutVerTextArray = new VertexArray(VerDataConstant.CUBE);
        specialProgram = new SpecialProgram(context);
        specialArray = new VertexArray(VerDataConstant.pointData);
    }

    private void drawSpecial() {
        specialArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), 2, 0);
        glBindTexture(GL_TEXTURE_2D, specialTexture);
        glDrawArrays(GL_TRIANGLE_FAN, 0, VerDataConstant.pointData.length / 2);
    }

    @Override
    public void onCreated() {
        // The LUT program is built in this callback rather than in the constructor, so onDrawFrame
        // relies on onCreated having run first.
        lutProgram = new LUTProgram(context);
    }

    @Override
    public void onCreateBgColor() {

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDrawFrame(GLSurface surface) {

        glClear(GL_COLOR_BUFFER_BIT);

        lutProgram.useProgram();
        //传递纹理
        lutProgram.setUniforms(lutTextureIDs);
        //传递顶点坐标
        lutVerTextArray.setVertexAttribPointer(
                0,
                lutProgram.getPositionAttributeLocation(),
                2,
                16);
        //传递纹理坐标
        lutVerTextArray.setVertexAttribPointer(
                2,
                lutProgram.getTextureCoordinatesAttributeLocation(),
                2,
                16);
        // Four vertices drawn as a triangle strip make the two triangles of the quad.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

    }

    @Override
    public void onDestroy() {

    }

    public void updateBitmap(final int lutResId,final int specialResId,final Bitmap bitmap){
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // The original bitmap is uploaded only once, so a different bitmap passed in later
                // calls is ignored while originTexture is non-zero.
                if (originTexture == 0){
                    originTexture = TextureHelper.loadBitmapTexture(bitmap,false);
                }
                // The LUT and overlay textures are replaced on every call.
                if (lutTexture != 0) glDeleteTextures(1, new int[]{lutTexture}, 0);
                lutTexture = TextureHelper.loadLutTexture(context,lutResId);
                if (specialTexture != 0) glDeleteTextures(1, new int[]{specialTexture}, 0);
                specialTexture = TextureHelper.loadTexture(context,specialResId);
                // After the first call the same array is updated in place, so the reference passed
                // to setUniforms does not change.
                if (lutTextureIDs == null) {
                    lutTextureIDs = new int[]{originTexture, lutTexture};
                }else{
                    lutTextureIDs[0] = originTexture;
                    lutTextureIDs[1] = lutTexture;
                }
            }
        });
    }


}
