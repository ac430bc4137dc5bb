/*
 * Draws a base picture and a stack of sticker images over it with OpenGL ES 2.0, all on the same
 * textured-quad program. updateMoreSticker queues loadStickers through postRunnable rather than
 * uploading textures on the calling thread. loadStickers uploads the base bitmap once and appends
 * one texture id and one vertex array per sticker to two lists that stay index-aligned. onCreated
 * must run before onDrawFrame, because drawing uses the program and quad buffers it builds. Each
 * frame is cleared, the shared texture coordinates are bound, blending is enabled, and the base
 * quad is drawn first, followed by each sticker in list order.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialProgram;
import com.elvitec.picture.entity.StickerMatrixInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_ONE;
import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_TEXTURE0;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TRIANGLE_FAN;
import static android.opengl.GLES20.glActiveTexture;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glBlendFunc;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glClearColor;
import static android.opengl.GLES20.glDrawArrays;
import static android.opengl.GLES20.glEnable;
import static android.opengl.GLES20.glUniform1i;

public class StickerShader extends GLRenderer {
    private static final int POSITION_COMPONENT_COUNT = 2;

    private static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;

    private static final int STRIDE = 16;

    /**
     * Clip-space corners of a quad covering the whole view, in the order bottom-left, top-left,
     * top-right, bottom-right, so a triangle fan of 4 vertices fills it.
     */
    public static float[] pointData = {
            -1f, -1f,
            -1f, 1f,
            1f, 1f,
            1f, -1f,
    };

    /**
     * Holds verdata; onDrawFrame binds it once per frame, and the base quad and every sticker quad
     * all read the same texture coordinates.
     */
    private VertexArray mTexVertexBuffer;

    /**
     * Matched corner by corner with the position arrays, so t=1 sits on the bottom edge and t=0 on
     * the top edge of each quad.
     */
    private float[] verdata = {
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    private Context context;
    private VertexArray vertexArray;
    private SpecialProgram specialProgram;
    /**
     * Index i here belongs with index i in stickerVertex; loadStickers appends to both lists
     * together and skips an entry entirely when its bitmap cannot be made.
     */
    private ArrayList<Integer> stickerTexture = new ArrayList<>();
    /**
     * 0 means no base texture yet; it is set only once, in loadStickers.
     */
    private int originTexture;

    private ArrayList<VertexArray> stickerVertex = new ArrayList<>();
    /**
     * Packed ARGB colour read by onCreateBgColor; only its red, green and blue bytes are used.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    public StickerShader(Context context) {
        this.context = context;
    }

    private void loadStickers(Bitmap bitmap, LinkedHashMap<String, StickerMatrixInfo> infoLinkedHashMap) {
        // The base bitmap is uploaded only while originTexture is still 0, so a bitmap passed on a
        // later call is not uploaded.
        if (originTexture == 0) {
            originTexture = TextureHelper.loadBitmapTexture(bitmap, false);
        }
        Logger.exi(Logger.ljl, "StickerShader-updateMoreSticker-76-", "the info entry size", infoLinkedHashMap.size());
        // The base bitmap entry is loaded first so the other stickers are drawn above it
        StickerMatrixInfo bitmapStickerEntity = infoLinkedHashMap.get("BITMAP_MATRIX_KEY");
        // With no such entry, or no bitmap from its drawable, nothing is added for it and the
        // first sticker in the lists comes from the loop below.
        if (bitmapStickerEntity != null) {
            Drawable drawable = bitmapStickerEntity.getDrawable();
            Bitmap resDrawable = BitmapHelper.getBitmapFormDrawable(context, drawable);
            if (resDrawable != null) {
                Logger.exi(Logger.ljl, "StickerShader-updateBackMoreSticker-88-", "matrix", Arrays.toString(bitmapStickerEntity.getGlMatrix()));
                stickerTexture.add(TextureHelper.loadBitmapTexture(resDrawable, false));
                stickerVertex.add(new VertexArray(bitmapStickerEntity.getGlMatrix()));
            }
        }
        // LinkedHashMap iterates in insertion order, so stickers are drawn in that order and each
        // later one blends over the earlier ones.
        for (Map.Entry<String, StickerMatrixInfo> extra : infoLinkedHashMap.entrySet()) {
            StickerMatrixInfo bitmapMatrixEntity = extra.getValue();
            String name = extra.getKey();
            // This entry was already added above; skipping it keeps it from being drawn twice.
            if (name.equals("BITMAP_MATRIX_KEY")) {
                continue;
            }
            Logger.exi(Logger.ljl, "StickerShader-updateMoreSticker-141-", "the name is", name);
            Drawable drawable = bitmapMatrixEntity.getDrawable();
            Bitmap resDrawable = BitmapHelper.getBitmapFormDrawable(context, drawable);
            if (resDrawable == null) {
                continue;
            }
            stickerTexture.add(TextureHelper.loadBitmapTexture(resDrawable, false));
            // drawSticker draws 4 vertices of 2 floats each from this array, so the matrix must
            // hold at least 8 floats of positions.
            stickerVertex.add(new VertexArray(bitmapMatrixEntity.getGlMatrix()));
        }
    }

    private void drawLowBitmap() {
        // Sets texture unit 0 and points the sampler uniform at it; drawSticker relies on this
        // state and sets neither itself.
        vertexArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT, 0);
        glActiveTexture(GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_2D, originTexture);
        glUniform1i(specialProgram.getUTextureUnitLocation(), 0);
        // 8 floats / 2 components = 4 vertices for the fan.
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    /**
     * Draws one sticker texture at the positions in its own vertex array, reusing the texture
     * coordinates bound in onDrawFrame.
     */
    private void drawSticker(int startTexture, VertexArray stickerVertex) {
        stickerVertex.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT, 0);
        glBindTexture(GL_TEXTURE_2D, startTexture);
        glDrawArrays(GL_TRIANGLE_FAN, 0, 4);
    }

    @Override
    public void onCreateBgColor() {
        int color = colors;
        // Each channel is masked, shifted and scaled to 0..1; for 0xFF336699 that gives red
        // 0x33/255 = 0.2, green 0x66/255 = 0.4, blue 0x99/255 = 0.6, and alpha is always 0.
        glClearColor(((color & 0xff0000) >> 16) / 255f, ((color & 0xff00) >> 8) / 255f, (color & 0xff) / 255f, 0);
    }

    @Override
    public void onCreated() {
        // Must happen before the first onDrawFrame, which calls specialProgram and both buffers
        // without null checks.
        specialProgram = new SpecialProgram(context);
        vertexArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);
    }

    @Override
    public void onDrawFrame(GLSurface surface) {
        glClear(GL_COLOR_BUFFER_BIT);
        specialProgram.useProgram();
        mTexVertexBuffer.setVertexAttribPointer(0,
                specialProgram.getATexCoordLocation(),
                TEXTURE_COORDINATES_COMPONENT_COUNT, 0);
        glEnable(GL_BLEND);
        // Output is source + destination × (1 − source alpha), so a sticker's transparent pixels
        // leave the base image showing.
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);
        // The base quad is drawn only when a real texture id is held, that is, neither 0 nor -1.
        if (originTexture != 0 && originTexture != -1) {
            drawLowBitmap();
        }
        if (stickerTexture.size() >= 0 && stickerVertex.size() > 0) {
            // Index i selects both the texture and its vertex array, which relies on the two lists
            // having the same length.
            for (int i = 0; i < stickerTexture.size(); i++) {
                Logger.exi(Logger.ljl, "StickerShader-onDrawFrame-125-", "the sticker texture i", i);
                drawSticker(stickerTexture.get(i), stickerVertex.get(i));
            }
        }
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDestroy() {

    }

    public void updateMoreSticker(LinkedHashMap<String, StickerMatrixInfo> infoLinkedHashMap, Bitmap bitmap) {
        // Only the load is queued here; the stickers show up in frames drawn after the runnable
        // has run.
        postRunnable(() -> loadStickers(bitmap, infoLinkedHashMap));
    }
}
