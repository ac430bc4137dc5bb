/*
 * Composites three layers, all through SpecialProgram with premultiplied-alpha blending: a
 * background bitmap, a full-screen overlay loaded from a file, and stickers that each have their
 * own vertex positions. updateSpecialRes reloads only the overlay. updateMoreSticker also adds one
 * texture and one vertex buffer per StickerMatrixInfo whose drawable converts to a bitmap. All
 * loading runs through postRunnable. The sticker lists only grow in the shown code, and
 * onDrawFrame draws background, overlay and stickers in that order.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialProgram;
import com.elvitec.picture.entity.StickerMatrixInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SpecialShader extends GLRenderer {

    private Context context;

    private int originTexture;
    private int specialTexture;
    private SpecialProgram specialProgram;
    private VertexArray vertexArray;
    private VertexArray specialArray;

    //顶点坐标只需要 x y
    private static final int POSITION_COMPONENT_COUNT = 2;
    //纹理坐标坐标只需要 s t 就可以了
    private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;

    private static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;

    /**
     * Clip-space corners drawn as a triangle fan, paired in order with verdata's s,t values, so
     * (-1,-1) gets (0,1).
     */
    private float[] pointData = {
            -1, -1,
            -1, 1,
            1, 1,
            1, -1,
    };
    private float[] verdata = {
            //纹理坐标和顶点坐标的对应关系要清楚
            0, 1, 0, 0, 1, 0, 1, 1
    };

    /**
     * Parallel lists: index i holds one sticker's texture ID and its vertex buffer, and both are
     * appended together in addStickerMatrices.
     */
    private ArrayList<Integer> stickerTexture = new ArrayList<>();
    private ArrayList<VertexArray> stickerVertex = new ArrayList<>();

    private VertexArray mTexVertexBuffer;

    /**
     * Read from resources at construction and used only for the clear colour.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    public SpecialShader(Context context) {
        this.context = context;
    }

    @Override
    public void onCreateBgColor() {
        // Channels are masked, shifted and divided by 255; for 0x336699 this gives 0.2, 0.4 and
        // 0.6, with alpha 0.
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
        specialArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDrawFrame(GLSurface surface) {

        glClear(GL_COLOR_BUFFER_BIT);


        specialProgram.useProgram();

        // Texture coordinates are set once and shared by the background, the overlay and every
        // sticker.
        mTexVertexBuffer.setVertexAttribPointer(0, specialProgram.getATexCoordLocation(), 2, 0);
        glEnable(GL_BLEND);//开启混合模式
        // Blending gives src + dst * (1 - srcAlpha), so each layer shows what is under it where it
        // is transparent.
        glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA); //处理透明度
        // Order matters: drawLowBitmap selects unit 0 and sets the sampler, which the overlay and
        // sticker draws reuse; later layers land on top.
        drawLowBitmap();
        drawSpecial();
        if (stickerTexture.size()>=0&&stickerVertex.size()>0){
            int i=0;
            for (; i < stickerTexture.size(); i++) {
                drawSticker(stickerTexture.get(i),stickerVertex.get(i));
            }
        }
    }

    /**
     * The background is uploaded only while originTexture is 0; the overlay is deleted, if one
     * exists, and reloaded from the file on every call.
     */
    private void loadSpecialTexture(Bitmap bitmap, File file) {
        if (originTexture == 0){
            originTexture = TextureHelper.loadBitmapTexture(bitmap,false);
        }
        if (specialTexture != 0) glDeleteTextures(1, new int[]{specialTexture}, 0);
        specialTexture = TextureHelper.loadFileTexture(file);
    }

    @Override
    public void onDestroy() {

    }

    public void updateSpecialRes(File specialFile,Bitmap bitmap){
        postRunnable(()->loadSpecialTexture(bitmap,specialFile));
    }

    /**
     * Reloads the overlay, then adds stickers in map insertion order. Entries whose drawable gives
     * a null bitmap are skipped, and each kept entry uses getGlMatrix as its positions.
     */
    private void addStickerMatrices(Bitmap bitmap,File spicalFile,LinkedHashMap<String, StickerMatrixInfo> infos) {

        loadSpecialTexture(bitmap, spicalFile);
        for (Map.Entry<String,StickerMatrixInfo> entry : infos.entrySet()) {

            StickerMatrixInfo info  = entry.getValue();
            Drawable drawable = info.getDrawable();
            Bitmap stickerBitmap = BitmapHelper.getBitmapFormDrawable(context,drawable);
            if (stickerBitmap==null){
                continue;
            }
            int stickerTex = TextureHelper.loadBitmapTexture(stickerBitmap, false);
            stickerTexture.add(stickerTex);
            float[] matrixPoint = info.getGlMatrix();
            // drawSticker reads this buffer as tightly packed x,y pairs for 4 fan vertices, so the
            // array needs at least 8 floats.
            VertexArray stemTxte = new VertexArray(matrixPoint);
            stickerVertex.add(stemTxte);
        }
    }

    public void updateMoreSticker(LinkedHashMap<String, StickerMatrixInfo> infos,File spicalFile,Bitmap bitmap){
        // A non-empty map adds stickers and reloads the overlay; a null or empty map only reloads
        // the overlay.
        if (infos!=null&&infos.size()>0){
            postRunnable(() ->addStickerMatrices(bitmap,spicalFile,infos));
        }else{
            updateSpecialRes(spicalFile,bitmap);
        }
    }


    /**
     * 画贴纸的
     * @param sticker
     */
    private void drawSticker(int sticker,VertexArray stemTxte) {

        // Draws one sticker as 4 fan vertices from its own position buffer, using the texture
        // coordinates and texture unit set earlier in the frame.
        stemTxte.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);
        glBindTexture(GL_TEXTURE_2D, sticker);
        glDrawArrays(GL_TRIANGLE_FAN, 0, 4);
    }
    /**
     * 绘制图片 背景
     */
    private void drawLowBitmap() {
        vertexArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);

        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_2D, originTexture);
        // The sampler uniform is set to unit 0, matching the glActiveTexture call above.
        glUniform1i(specialProgram.getUTextureUnitLocation(), 0);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    private void drawSpecial() {

        // The overlay uses its own full-screen buffer and the texture unit left active by
        // drawLowBitmap.
        specialArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(), POSITION_COMPONENT_COUNT, 0);
        glBindTexture(GL_TEXTURE_2D, specialTexture);
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }
}
