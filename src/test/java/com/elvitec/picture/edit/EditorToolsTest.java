package com.elvitec.picture.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.cyranor.mosaic.DrawMosaicView;
import com.cyranor.mosaic.MosaicUtil;
import com.elvitec.picture.repair.retouch.RetouchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicReference;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import static org.robolectric.Shadows.shadowOf;

/**
 * The drawing engines under the editors, on a small picture: inpainting, the brush, mosaic and the filter preview.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class EditorToolsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void stroke(View view, float fromX, float toX, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private java.io.File png(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.File file = new java.io.File(activity.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void eraserFillsThePaintedSpotFromItsSurroundings() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 18; y < 22; y++) {
            for (int x = 10; x < 30; x++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        DrawingView drawView = new DrawingView(activity);
        layout(drawView, 40, 40);
        drawView.setShapeBuilder(new ShapeBuilder().withShapeColor(0x99ff90a9).withShapeSize(8).withShapeType(ShapeType.BRUSH));
        drawView.enableDrawing(true);
        stroke(drawView, 8, 32, 20);
        assertTrue(drawView.haveShape());

        AtomicReference<Bitmap> result = new AtomicReference<>();
        RetouchManager.getInstance().initRepairBitmap(picture, drawView).setRepairListener(new RetouchManager.RepairListener() {
            @Override
            public void repairBitmap(Bitmap bitmap) {
                result.set(bitmap);
            }

            @Override
            public void repairProgressChanged() {
            }

            @Override
            public void repairTimeOut() {
            }
        });
        RetouchManager.getInstance().createRepairBitmap();
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result.get());
        assertEquals(Color.RED, picture.getPixel(20, 20));
        assertEquals(Color.WHITE, result.get().getPixel(20, 20));
        assertEquals(Color.WHITE, result.get().getPixel(2, 2));
    }

    @Test
    public void graffitiStrokeIsSavedAsBitmap() {
        PhotoEditorView editorView = new PhotoEditorView(activity);
        layout(editorView, 60, 60);
        PhotoEditor editor = new PhotoEditor.Builder(activity, editorView).setPinchTextScalable(false).build();
        editor.setBrushDrawingMode(true);
        editor.setShape(new ShapeBuilder().withShapeColor(Color.BLUE).withShapeSize(6));
        stroke(editorView.getDrawingView(), 10, 50, 30);

        AtomicReference<Bitmap> saved = new AtomicReference<>();
        editor.saveAsBitmap(new ja.burhanrashid52.photoeditor.OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap saveBitmap) {
                saved.set(saveBitmap);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        Bitmap bitmap = saved.get();
        assertNotNull(bitmap);
        assertEquals(Color.BLUE, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        assertTrue(editor.undo());
    }

    @Test
    public void mosaicBrushPixelatesWhereDrawn() {
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                picture.setPixel(x, y, (x + y) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        DrawMosaicView mosaicView = new DrawMosaicView(activity);
        layout(mosaicView, 40, 40);
        mosaicView.setMosaicBackgroundResource(picture, true);
        mosaicView.setMosaicResource(MosaicUtil.getMosaic(picture));
        mosaicView.setMosaicBrushWidth(10);
        mosaicView.startTag();
        stroke(mosaicView, 5, 35, 20);

        Bitmap result = mosaicView.getMosaicBitmap();
        assertNotEquals(picture.getPixel(20, 20), result.getPixel(20, 20));
        assertEquals(picture.getPixel(20, 2), result.getPixel(20, 2));
        mosaicView.undoMosaic();
        assertEquals(0, mosaicView.getMosaicCount());
    }

    @Test
    public void lookupTableFilterIsSetOnThePreviewAndInTheCapture() throws Exception {
        // A 64-wide table that turns every colour into its negative.
        Bitmap table = Bitmap.createBitmap(64, 4096, Bitmap.Config.ARGB_8888);
        for (int slice = 0; slice < 64; slice++) {
            for (int g = 0; g < 64; g++) {
                for (int r = 0; r < 64; r++) {
                    table.setPixel(r, slice * 64 + g, Color.rgb(255 - r * 255 / 63, 255 - g * 255 / 63, 255 - slice * 255 / 63));
                }
            }
        }
        java.io.File lut = new java.io.File(activity.getCacheDir(), "negative.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(lut)) {
            table.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);

        GLImageSurfaceView preview = new GLImageSurfaceView(activity);
        preview.setBitmapReplace(picture);
        preview.createFilter();
        preview.set64Filter(lut.getAbsolutePath());
        preview.updateFilterStrength(1f);
        assertEquals(1, preview.getGlImage64LookupTableFiltersList().size());
        GLImage64LookupTableFilter filter = preview.getGlImage64LookupTableFiltersList().get(0);
        assertEquals(lut.getAbsolutePath(), filter.getLutPath());

        AtomicReference<Bitmap> captured = new AtomicReference<>();
        preview.setCaptureCallback((frameBuffer, w, h, scale) ->
                captured.set(com.cyranor.uitls.utils.BitmapUtils.getBitmapFromBuffer(frameBuffer, w, h)));
        preview.getCaptureFrame();
        assertNotNull(captured.get());
        assertEquals(Color.CYAN, captured.get().getPixel(4, 4));

        preview.clearCurrentFilter();
        assertTrue(preview.getGlImage64LookupTableFiltersList().isEmpty());
    }
}
