package com.elvitec.picture.neweditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;
import static com.elvitec.picture.edit.PictureEditTest.idle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import ja.burhanrashid52.photoeditor.DrawingView;

/**
 * The eraser page as the home page opens it: a picture picked in its sheet, a brush stroke over
 * the red bar, the bar inpainted away, and undo bringing it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.zentetix.framework.BaseApplication.class)
public class EditorActivityTest {

    @Test
    public void brushedBarIsInpaintedAwayAndUndoBringsItBack() throws Exception {
        PrefsUtil.init(RuntimeEnvironment.getApplication(), "PREFS_DB", android.content.Context.MODE_PRIVATE);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 18; y < 22; y++) {
            for (int x = 10; x < 30; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("ENTRANCE_KEY", new EntranceEntity())).setup().get();
        idle(300);
        Object binding = getField(editor, "binding");
        // The picture is tapped in the page's own picker sheet.
        BaseQuickAdapter<GalleryInfoEntity, ?> photos = getField(binding.getClass().getField("designBottomSheet").get(binding), "editorGalleryItemAdapter");
        photos.setNewInstance(new java.util.ArrayList<>(Collections.singletonList(new GalleryInfoEntity().setImgPath(picture.getAbsolutePath()))));
        photos.getOnItemClickListener().onItemClick(photos, new View(editor), 0);
        idle(300);

        DrawingView drawView = (DrawingView) binding.getClass().getField("drawView").get(binding);
        int width = drawView.getLayoutParams().width;
        int height = drawView.getLayoutParams().height;
        drawView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        drawView.layout(0, 0, width, height);
        long now = SystemClock.uptimeMillis();
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width / 5f, height / 2f, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, width / 2f, height / 2f, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, width * 4 / 5f, height / 2f, 0));

        EditorViewModel model = getField(editor, "viewModel");
        List<Bitmap> steps = model.repairBitmaps.get();
        for (int i = 0; i < 150 && steps.isEmpty(); i++) {
            idle(50);
        }
        assertEquals(1, steps.size());
        Bitmap result = steps.get(0);
        assertEquals(Color.WHITE, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
        Bitmap local = model.getLocalBitmap();
        assertEquals(Color.RED, local.getPixel(local.getWidth() / 2, local.getHeight() / 2));

        ((View) binding.getClass().getField("editUndoView").get(binding)).findViewById(com.elvitec.picture.R.id.iv_undo_layout).performClick();
        idle(100);
        assertTrue(steps.isEmpty());
    }
}
