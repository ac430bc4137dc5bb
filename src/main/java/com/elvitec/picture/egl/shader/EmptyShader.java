/*
 * Draws one base bitmap and then a list of sticker bitmaps over it with a single textured program.
 * updateBitmap and updateMoreSticker defer texture creation through postRunnable, which fills
 * mTextureId and two parallel sticker lists. onDrawFrame reads these fields every frame. onCreated
 * must run first because it builds the program and vertex buffers.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.VerDataConstant;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.EmptyProgram;
import com.elvitec.picture.entity.StickerMatrixInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_ONE;
import static android.opengl.GLES20.GL_TEXTURE0;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TRIANGLE_FAN;
import static android.opengl.GLES20.glActiveTexture;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glClearColor;
import static android.opengl.GLES20.glDrawArrays;
import static android.opengl.GLES20.glUniform1i;

public class EmptyShader extends GLRenderer {

    private EmptyProgram emptyProgram;
    private VertexArray vertexArray;
    private VertexArray mTexVertexBuffer;
    private int mTextureId;
    /**
     * These are parallel lists: index i of stickerTexture and stickerVertex describe the same
     * sticker, in the order loadStickers added them.
     */
    private ArrayList<Integer> stickerTexture = new ArrayList<>();
    private ArrayList<VertexArray> stickerVertex = new ArrayList<>();
    private Context context;
    /**
     * Holds the background as a packed ARGB int, which onCreateBgColor reads. The field is public,
     * so callers can change it before that method runs.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);



    public EmptyShader(Context context) {
        this.context = context;
    }

    @Override
    public void onCreateBgColor() {
        // Unpacks the RGB bytes and scales each to 0..1. For example, 0xFF336699 gives red 0.2,
        // green 0.4 and blue 0.6. The packed alpha is dropped, and the clear alpha is always 0.
        int blue = colors & 0xff;
        int green = (colors & 0xff00) >> 8;
        int red = (colors & 0xff0000) >> 16;
        glClearColor(red / 255f, green / 255f, blue / 255f, 0.0f);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onCreated() {
        emptyProgram = new EmptyProgram(context);
        vertexArray = new VertexArray(VerDataConstant.pointData);
        mTexVertexBuffer = new VertexArray(VerDataConstant.verData);
    }

    @Override
    public void onDrawFrame(GLSurface glSurface) {
        Logger.exi(Logger.ljl, "EmptyShader-onDrawFrame-62-", "onDraw");

        glClear(GL_COLOR_BUFFER_BIT);
        emptyProgram.useProgram();
        // Texture coordinates are bound once per frame and shared by the base draw and every
        // sticker draw.
        mTexVertexBuffer.setVertexAttribPointer(
                0,
                emptyProgram.getATexCoordLocation(),
                2,
                0);
        GLES20.glEnable(GL_BLEND);
        // The source color is added unscaled, and the destination is scaled by one minus source
        // alpha, which is premultiplied-alpha blending over what is already drawn.
        GLES20.glBlendFunc(GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        drawBitmap();
        if (stickerTexture.size() >= 0 && stickerVertex.size() > 0) {
            for (int i = 0; i < stickerTexture.size(); i++) {
                drawSticker(stickerTexture.get(i), stickerVertex.get(i));
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    private void initTexture(Bitmap bitmap) {
        // Only the first bitmap becomes a texture; once mTextureId is nonzero, later bitmaps are
        // not loaded.
        if (mTextureId == 0) {
            mTextureId = TextureHelper.loadBitmapTexture(bitmap, false);
        }
    }

    public void updateBitmap(Bitmap bitmap) {
        postRunnable(() -> {
            initTexture(bitmap);
        });
    }

    public void updateMoreSticker(LinkedHashMap<String, StickerMatrixInfo> helperHashMap, Bitmap bitmap) {
        // A null or empty sticker map falls back to loading only the base bitmap.
        if (helperHashMap != null && helperHashMap.size() > 0) {
            postRunnable(() -> {
                loadStickers(bitmap, helperHashMap);
            });
        } else {
            updateBitmap(bitmap);
        }
    }

    private void loadStickers(Bitmap bitmap, LinkedHashMap<String, StickerMatrixInfo> helperHashMap) {
        if (mTextureId == 0) {
            mTextureId = TextureHelper.loadBitmapTexture(bitmap, false);
        }
        // LinkedHashMap keeps insertion order, which becomes the sticker draw order. Each entry is
        // handled inside its own try, so a failing sticker is skipped and the rest still load.
        // Entries whose drawable yields no bitmap are skipped too.
        for (Map.Entry<String, StickerMatrixInfo> stringEntry : helperHashMap.entrySet()) {
            try {
                StickerMatrixInfo stickerInfo = stringEntry.getValue();
                Drawable drawable = stickerInfo.getDrawable();
                Bitmap b = BitmapHelper.getBitmapFormDrawable(context, drawable);
                if (b == null) continue;
                int textureId = TextureHelper.loadBitmapTexture(b,
                        false);
                stickerTexture.add(textureId);
                stickerVertex.add(new VertexArray(stickerInfo.getGlMatrix()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void drawBitmap() {
        vertexArray.setVertexAttribPointer(
                0,
                emptyProgram.getMAPositionLocation(),
                2,
                0);
        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_2D, mTextureId);
        glUniform1i(emptyProgram.getUTextureUnitLocation(), 0);
        // pointData holds two floats per vertex, so half its length is the vertex count.
        glDrawArrays(GL_TRIANGLE_FAN, 0, VerDataConstant.pointData.length / 2);
    }

    private void drawSticker(int textureId, VertexArray vertexArray1) {

        vertexArray1.setVertexAttribPointer(
                0,
                emptyProgram.getMAPositionLocation(),
                2,
                0);
        // There is no unit switch or sampler update here, so this relies on drawBitmap having left
        // unit 0 active with u_TextureUnit set to 0. Each sticker draws exactly four vertices.
        glBindTexture(GL_TEXTURE_2D, textureId);
        glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
    }
}
