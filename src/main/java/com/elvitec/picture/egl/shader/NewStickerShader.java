/*
 * Composites stickers over a background bitmap. The background is drawn full-screen first, then
 * every sticker texture is drawn as another full-screen quad with blending. updateMoreSticker
 * passes addStickers to postRunnable, and addStickers uploads the background once. It then appends
 * one texture and one vertex buffer per usable sticker bitmap. The shown code never clears the
 * sticker lists, so stickers from earlier calls keep being drawn. The program and the shared
 * buffers come from onCreated, which must run before onDrawFrame.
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
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialProgram;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class NewStickerShader extends GLRenderer {
    private int originTexture;
    private VertexArray vertexArray;
    private SpecialProgram specialProgram;

    //顶点坐标只需要 x y
    private static final int POSITION_COMPONENT_COUNT = 2;
    //纹理坐标坐标只需要 s t 就可以了
    private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;

    private static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;

    /**
     * Clip-space corners drawn as a triangle fan; each matches, in order, an s,t pair in verdata,
     * so (-1,-1) gets (0,1).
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

    /**
     * Parallel to stickerVertex: index i of both lists describes one sticker, and addStickers
     * always appends to both together.
     */
    private ArrayList<Integer> stickerTexture = new ArrayList<>();

    private VertexArray mTexVertexBuffer;

    private Context context;

    /**
     * Read from resources at construction and used only for the clear colour.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    public NewStickerShader(Context context) {
        this.context = context;
    }

    @Override
    public void onCreateBgColor() {
        GLES20.glClearColor(
                ((colors & 0xFF0000) >> 16) / 255.0f,
                ((colors & 0x00FF00) >> 8) / 255.0f,
                ((colors & 0x0000FF)) / 255.0f, 0.0f
        );
    }

    @Override
    public void onCreated() {
        specialProgram = new SpecialProgram(context);
        vertexArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDrawFrame(GLSurface surface) {

        glClear(GL_COLOR_BUFFER_BIT);


        specialProgram.useProgram();

        // Texture coordinates are set once here and shared by the background and every sticker
        // draw, with stride 0 for packed s,t pairs.
        mTexVertexBuffer.setVertexAttribPointer(0, specialProgram.getATexCoordLocation(), 2, 0);
        glEnable(GL_BLEND);//开启混合模式
        // Blending gives src + dst * (1 - srcAlpha), so each sticker's transparent areas let the
        // layers below show through.
        glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA); //处理透明度
        // The background is skipped while its texture ID is 0 (not yet loaded) or -1.
        if (originTexture != 0 && originTexture != -1){
            drawLowBitmap();
        }
        // Stickers are drawn in list order, so later entries are composited on top of earlier
        // ones.
        if (stickerTexture.size()>=0&&stickerVertex.size()>0){
            for (int i = 0; i < stickerTexture.size(); i++) {
                Logger.exi(Logger.ljl,"StickerShader-onDrawFrame-125-","the sticker texture i",i);
                drawSticker(stickerTexture.get(i),stickerVertex.get(i));
            }
        }
    }

    private ArrayList<VertexArray> stickerVertex = new ArrayList<>();
    /**
     * Adds to the two parallel lists: the "BITMAP_MATRIX_KEY" entry first, then the other entries
     * in map insertion order. For example {A, BITMAP_MATRIX_KEY, B} is added as BITMAP_MATRIX_KEY,
     * A, B. Bitmaps that BitmapHelper.isNotEmpty rejects are skipped.
     */
    private void addStickers(Bitmap bitmap,LinkedHashMap<String, Bitmap> infos) {

        if (originTexture == 0){
            originTexture = TextureHelper.loadBitmapTexture(bitmap,false);
        }
        Logger.exi(Logger.ljl,"StickerShader-updateMoreSticker-76-","the info entry size",infos.size());

        Bitmap stickerBitmap = infos.get("BITMAP_MATRIX_KEY");
        if (BitmapHelper.isNotEmpty(stickerBitmap)) {
            int stickerTex = TextureHelper.loadBitmapTexture(stickerBitmap, false);
            stickerTexture.add(stickerTex);
            // Each sticker gets its own full-screen vertex buffer built from pointData, so every
            // sticker covers the whole viewport.
            VertexArray stemTxte = new VertexArray(pointData);
            stickerVertex.add(stemTxte);
        }

        for (Map.Entry<String,Bitmap> entry : infos.entrySet()) {

            Bitmap value = entry.getValue();
            String key = entry.getKey();
            // This key was already handled above, so it is skipped here to avoid uploading it
            // twice.
            if (key.equals("BITMAP_MATRIX_KEY")){
                continue;
            }

            if (BitmapHelper.isNotEmpty(value)){
                int stickerTex = TextureHelper.loadBitmapTexture(value, false);
                stickerTexture.add(stickerTex);
                VertexArray stemTxte = new VertexArray(pointData);
                stickerVertex.add(stemTxte);
            }

        }
    }
    /**
     * Draws one sticker as 4 fan vertices, using the texture coordinates and texture unit already
     * set in onDrawFrame.
     */
    private void drawSticker(int sticker, VertexArray stemTxte) {

        stemTxte.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);
        glBindTexture(GL_TEXTURE_2D, sticker);
        glDrawArrays(GL_TRIANGLE_FAN, 0, 4);
    }

    /**
     * 绘制图片 背景
     */
    private void drawLowBitmap() {
        vertexArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);

        // The texture is bound on unit 0 and the sampler uniform is set to 0 so the program reads
        // that unit.
        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_2D, originTexture);
        glUniform1i(specialProgram.getUTextureUnitLocation(), 0);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    @Override
    public void onDestroy() {

    }

    public void updateMoreSticker(LinkedHashMap<String, Bitmap> infos,Bitmap bgBitmap){
        // The map and background bitmap are captured by the lambda and are only read when the
        // runnable runs.
        postRunnable(()->addStickers(bgBitmap,infos));
    }
}
