/*
 * Draws one bitmap full-screen through HSLProgram and feeds it saturation, hue and lightness
 * uniforms on every frame. updateSpecialRes uploads the bitmap texture inside a runnable given to
 * postRunnable. setS, setH and setL only store floats, and those floats are read on the next draw.
 * Vertex buffers and the program are created in onCreated, so onCreated must run before
 * onDrawFrame.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.HSLProgram;

public class HSLShader extends GLRenderer {

    private Context context;

    private HSLProgram hslProgram;
    private int originTexture;
    private VertexArray vertexArray;

    //顶点坐标只需要 x y
    private static final int POSITION_COMPONENT_COUNT = 2;
    //纹理坐标坐标只需要 s t 就可以了
    private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;

    private static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;

    private Bitmap mBitmap;
    /**
     * The four corners of clip space are drawn as a triangle fan, and each corner pairs in order
     * with an s,t pair in verdata: (-1,-1) with (0,1) and (-1,1) with (0,0), so t runs opposite to
     * y.
     */
    private float[] pointData = {
            -1, -1,
            -1, 1,
            1, 1,
            1, -1,
    };
    private float[] verdata = {
            //纹理坐标和顶点坐标的对应关系要清楚
            0, 1,0, 0, 1, 0, 1, 1
    };
    private VertexArray mTexVertexBuffer;

    /**
     * Defaults: saturation 2.0, hue 0.0, lightness 1.0, until the setters change them.
     */
    private float saturation=2.0f, hue=0.0f,lightness=1.0f;

    public HSLShader(Context context){
        this.context = context;
    }

    /**
     * Selects texture unit 0 and points the sampler at it, uploads the three HSL values, binds the
     * original texture and draws 8 / 2 = 4 fan vertices.
     */
    private void drawLowBitmap() {
        vertexArray.setVertexAttribPointer(0, hslProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glUniform1i(hslProgram.getuTextureSamplerHandle(), 0);
        GLES20.glUniform1f(hslProgram.getsHandle(), saturation);
        GLES20.glUniform1f(hslProgram.gethHandle(), hue);
        GLES20.glUniform1f(hslProgram.getlHandle(), lightness);
        GLES20.glBindTexture(GL_TEXTURE_2D, originTexture);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    @Override
    public void onCreated() {
        hslProgram = new HSLProgram(context);
        vertexArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);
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

        hslProgram.useProgram();

        // Texture coordinates are tightly packed pairs, so the stride is 0.
        mTexVertexBuffer.setVertexAttribPointer(0, hslProgram.getATexCoordLocation(), 2, 0);
        glEnable(GL_BLEND);//开启混合模式
        // With these factors the result is src + dst * (1 - srcAlpha), which is blending for
        // colours already multiplied by their alpha.
        glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA); //处理透明度
        drawLowBitmap();
    }
    @Override
    public void onDestroy() {

    }

    public void updateSpecialRes(final Bitmap bitmap){
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // The upload happens only while originTexture is 0, so later bitmaps do not
                // replace the first one.
                if (originTexture == 0){
                    originTexture = TextureHelper.loadBitmapTexture(bitmap,false);
                }
                mBitmap = bitmap;
            }
        });
    }
    /**
     * These setters write fields only; drawLowBitmap picks the values up on the next frame.
     */
    public void  setS(float s){
        this.saturation=s;
    }
    public void  setH(float h){
        this.hue=h;
    }
    public void  setL(float l){
        this.lightness=l;
    }
}
