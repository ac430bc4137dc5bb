/*
 * Runs the object remover with native graphics: EditorScreens opens MainAc, adds drawn pictures to
 * the media store and goes on to EditorActivity from the card. removeMiddle performs one removal:
 * it picks a sheet row, waits for the canvas at full size, switches to tab row 1, draws a closed
 * loop round the centre, waits for the repair, saves and reads the saved picture back at the
 * picture's size. The magnifier test uses tab row 0 and raw touch events instead. Pixel checks
 * allow a margin because the fill is blended from the area around it.
 */
package com.elvitec.picture.neweditor;

import static com.elvitec.picture.edit.EditorScreens.addPicture;
import static com.elvitec.picture.edit.EditorScreens.atPictureSize;
import static com.elvitec.picture.edit.EditorScreens.discOnPaleBlue;
import static com.elvitec.picture.edit.EditorScreens.gradientWithSquare;
import static com.elvitec.picture.edit.EditorScreens.next;
import static com.elvitec.picture.edit.EditorScreens.path;
import static com.elvitec.picture.edit.EditorScreens.saved;
import static com.elvitec.picture.edit.EditorScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribero.camera.ui.main.MainAc;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.EditorScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubserver.Screens;

/**
 * The object remover from MainAc's card: two pictures drawn by hand, picked in turn in the page's
 * own picture sheet; the lasso drawn round the dark shape removes it, and the save holds the shape
 * filled from its surroundings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class EditorActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** Picks the sheet's picture at the row, lassos round the middle of it and saves. */
    private static Bitmap removeMiddle(EditorActivity editor, int row, float radius) throws Exception {
        // Private fields read by reflection; renaming binding, designBottomSheet, drawView or
        // viewModel breaks these tests.
        Object binding = getField(editor, "binding");
        tapRow(((View) getField(binding, "designBottomSheet")).findViewById(R.id.recycler), row);
        View canvas = getField(binding, "drawView");
        // Drawing waits until the canvas is laid out 720 wide, so the loop is centred on its final
        // size.
        Screens.waitUntil(() -> canvas.isShown() && canvas.getWidth() == 720);
        tapRow(editor.findViewById(R.id.editor_bottom_tab).findViewById(R.id.recycler), 1);
        // Thirteen points at 30° steps; the first and the last both fall at (centre x + radius,
        // centre y), which closes the loop. With radius 100 on a canvas 720 wide, the first x is
        // 460.
        float[] loop = new float[26];
        for (int i = 0; i < 13; i++) {
            loop[2 * i] = canvas.getWidth() / 2f + radius * (float) Math.cos(i * Math.PI / 6);
            loop[2 * i + 1] = canvas.getHeight() / 2f + radius * (float) Math.sin(i * Math.PI / 6);
        }
        path(canvas, loop);
        EditorViewModel model = getField(editor, "viewModel");
        // One repair bitmap means the removal has finished before the save.
        Screens.waitUntil(() -> model.repairBitmaps.get().size() == 1);
        Screens.click(editor.findViewById(R.id.tv_save));
        Bitmap saved = saved(Screens.nextStarted());
        // Saved at the size the page works on, the picture's shape fitted to the screen.
        assertEquals(saved.getWidth() * 3, saved.getHeight() * 4);
        return atPictureSize(saved);
    }

    @Test
    public void darkShapesOfTwoPicturesAreFilledFromTheirSurroundings() throws Exception {
        MainAc main = EditorScreens.main();
        addPicture("gradient.png", gradientWithSquare());
        addPicture("disc.png", discOnPaleBlue());
        Screens.click(main.findViewById(com.elvitec.camera.R.id.sll_item3));
        EditorActivity editor = next(EditorActivity.class);

        // The disc: pale blue where it was, the corner as drawn.
        Bitmap first = removeMiddle(editor, 0, 100);
        int middle = first.getPixel(200, 150);
        // Near red 170 and blue 240, the pale blue the corner check expects, not the dark disc.
        assertTrue(Integer.toHexString(middle), Math.abs(Color.red(middle) - 170) < 24 && Math.abs(Color.blue(middle) - 240) < 24);
        int corner = first.getPixel(20, 20);
        // The summed channel difference under 8 shows the corner is untouched.
        assertTrue(Integer.toHexString(corner), Math.abs(Color.red(corner) - 170) + Math.abs(Color.green(corner) - 210) + Math.abs(Color.blue(corner) - 240) < 8);

        // The square, through the sheet again: the grey of the gradient around it.
        Screens.click(editor.findViewById(R.id.tv_pick));
        // A larger loop, radius 140, goes round the square.
        Bitmap second = removeMiddle(editor, 1, 140);
        int square = second.getPixel(200, 150);
        // Red between 110 and 190 is a mid grey from the gradient on either side, not the dark
        // square.
        assertTrue(Integer.toHexString(square), Color.red(square) > 110 && Color.red(square) < 190);
        // The gradient's dark left edge stays as drawn.
        assertTrue(Color.red(second.getPixel(20, 150)) < 80);
    }

    /** One touch event of a finger on the view, in its own coordinates, handled before the next. */
    private static void touch(View view, int action, float x, float y) {
        Screens.onMain(() -> {
            long now = SystemClock.uptimeMillis();
            // Down time and event time are equal, and meta state is 0.
            return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        });
    }

    @Test
    public void magnifierShowsTheStrokeUnderTheMovingFinger() throws Exception {
        MainAc main = EditorScreens.main();
        addPicture("disc.png", discOnPaleBlue());
        Screens.click(main.findViewById(com.elvitec.camera.R.id.sll_item3));
        EditorActivity editor = next(EditorActivity.class);
        Object binding = getField(editor, "binding");
        tapRow(((View) getField(binding, "designBottomSheet")).findViewById(R.id.recycler), 0);
        View canvas = getField(binding, "drawView");
        Screens.waitUntil(() -> canvas.isShown() && canvas.getWidth() == 720);
        // Tab row 0 here, where removeMiddle uses row 1.
        tapRow(editor.findViewById(R.id.editor_bottom_tab).findViewById(R.id.recycler), 0);

        // The magnifier's box shows its frame (the picture and the strokes) about the point where
        // the finger is in the brush's canvas, here 400, 300. The brush goes down 150 px left of
        // that point of the frame and paints up to it; the finger then moves on to 400, 300 of
        // the canvas.
        float x = 400, y = 300, left = canvas.getLeft(), top = canvas.getTop();
        // The point is given in the view's own coordinates, so the view's left and top are
        // subtracted; the brush goes down 150 px left of it.
        touch(canvas, MotionEvent.ACTION_DOWN, x - left - 150, y - top);
        for (int step = 1; step <= 10; step++) {
            // Ten steps of 15 px cover the 150 px, ending at (x - left, y - top).
            touch(canvas, MotionEvent.ACTION_MOVE, x - left - 150 + 15 * step, y - top);
        }
        for (int step = 1; step <= 10; step++) {
            // At step 10 the full left and top have been added back, so the last move lands at
            // (400, 300) in the view's coordinates.
            touch(canvas, MotionEvent.ACTION_MOVE, x - left + left * step / 10, y - top + top * step / 10);
        }
        View magnifier = editor.findViewById(R.id.magni);
        // The magnifier is drawn into a bitmap on the main thread so its pixels can be read.
        Bitmap shown = Bitmap.createBitmap(magnifier.getWidth(), magnifier.getHeight(), Bitmap.Config.ARGB_8888);
        Screens.onMain(() -> {
            magnifier.draw(new Canvas(shown));
            return null;
        });
        // Twice as large in the box at the top left: the left of its middle row is the stroke,
        // pink over the pale blue.
        int size = Math.min(magnifier.getWidth(), magnifier.getHeight()) / 3;
        int stroke = shown.getPixel(size / 4, size / 2);
        // Red above blue means the pink stroke, not the pale blue background.
        assertTrue(Integer.toHexString(stroke), Color.red(stroke) > Color.blue(stroke));
        // The stroke is ended after the check.
        touch(canvas, MotionEvent.ACTION_UP, x, y);
    }
}
