/*
 * Draws a background bitmap and then an overlay texture from a resource over it, both as
 * full-screen fans through SpecialMatrixProgram with premultiplied-alpha blending. Each frame
 * enables the program's matrix with the current viewport size before using the program.
 * updateSpecialRes passes the texture loading to postRunnable, uploading the background once and
 * replacing the overlay every time.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialMatrixProgram;

public class SpecialMatrixShader extends GLRenderer {

    private Context context;
    private int originTexture;
    private int specialTexture;
    private SpecialMatrixProgram specialProgram;
    private VertexArray vertexArray;
    private VertexArray specialArray;

    /**
     * Clip-space corners drawn as a triangle fan, paired in order with verdata's s,t values:
     * (-1,-1) with (0,1) and (-1,1) with (0,0).
     */
    private float[] pointData = {
            -1, -1,
            -1, 1,
            1, 1,
            1, -1,
    };
    private float[] pointData2 = {
            -0.5f, -0.5f,
            -0.5f, 0.5f,
            0.5f, 0.5f,
            0.5f, -0.5f,
    };
    private float[] verdata = {
            //纹理坐标和顶点坐标的对应关系要清楚
            0, 1,0, 0, 1, 0, 1, 1
    };

    //顶点坐标只需要 x y
    private static final int POSITION_COMPONENT_COUNT = 2;
    //纹理坐标坐标只需要 s t 就可以了
    private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;

    private static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;

    private VertexArray mTexVertexBuffer;

    public SpecialMatrixShader(Context context){
        this.context = context;
    }

    @Override
    public void onCreateBgColor() {

    }

    @Override
    public void onCreated() {
        // Both vertex arrays are built from pointData, so the overlay covers the same full-screen
        // quad as the background.
        specialProgram = new SpecialMatrixProgram(context);
        vertexArray = new VertexArray(pointData);
        specialArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDrawFrame(GLSurface surface) {

        glClear(GL_COLOR_BUFFER_BIT);

        // Called on every frame with the viewport's width and height, before useProgram and before
        // any draw.
        specialProgram.getMatrix().enable(surface.getViewport().width,surface.getViewport().height);

        specialProgram.useProgram();

        // Shared texture coordinates for both draws, packed as s,t pairs with stride 0.
        mTexVertexBuffer.setVertexAttribPointer(0, specialProgram.getATexCoordLocation(), 2, 0);
        glEnable(GL_BLEND);//开启混合模式
        // Blending gives src + dst * (1 - srcAlpha), so the overlay's alpha decides how much
        // background shows through.
        glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA); //处理透明度
        // The background must be drawn first: it selects unit 0 and sets the sampler uniform that
        // drawSpecial then relies on.
        drawLowBitmap();
        drawSpecial();
    }

    /**
     * 绘制图片 背景
     */
    private void drawLowBitmap() {
        vertexArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);

        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_2D, originTexture);
        glUniform1i(specialProgram.getUTextureUnitLocation(), 0);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    /**
     * Binds the overlay on whichever unit drawLowBitmap left active and draws the same 4-vertex
     * fan.
     */
    private void drawSpecial() {

        specialArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);
        glBindTexture(GL_TEXTURE_2D, specialTexture);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    @Override
    public void onDestroy() {

    }

    public void updateSpecialRes(final int resId,final Bitmap bitmap){
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // Uploads the background only while originTexture is 0; a later bitmap does not
                // replace it.
                if (originTexture == 0){
                    originTexture = TextureHelper.loadBitmapTexture(bitmap,false);
                }
                // A non-zero ID means an earlier overlay exists, and it is deleted before the new
                // resource is loaded.
                if (specialTexture != 0) glDeleteTextures(1, new int[]{specialTexture}, 0);
                specialTexture = TextureHelper.loadTexture(context,resId);
            }
        });
    }
}
