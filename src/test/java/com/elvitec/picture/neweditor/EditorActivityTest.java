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
import android.graphics.Color;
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
        Object binding = getField(editor, "binding");
        tapRow(((View) getField(binding, "designBottomSheet")).findViewById(R.id.recycler), row);
        View canvas = getField(binding, "drawView");
        Screens.waitUntil(() -> canvas.isShown() && canvas.getWidth() == 720);
        tapRow(editor.findViewById(R.id.editor_bottom_tab).findViewById(R.id.recycler), 1);
        float[] loop = new float[26];
        for (int i = 0; i < 13; i++) {
            loop[2 * i] = canvas.getWidth() / 2f + radius * (float) Math.cos(i * Math.PI / 6);
            loop[2 * i + 1] = canvas.getHeight() / 2f + radius * (float) Math.sin(i * Math.PI / 6);
        }
        path(canvas, loop);
        EditorViewModel model = getField(editor, "viewModel");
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
        assertTrue(Integer.toHexString(middle), Math.abs(Color.red(middle) - 170) < 24 && Math.abs(Color.blue(middle) - 240) < 24);
        int corner = first.getPixel(20, 20);
        assertTrue(Integer.toHexString(corner), Math.abs(Color.red(corner) - 170) + Math.abs(Color.green(corner) - 210) + Math.abs(Color.blue(corner) - 240) < 8);

        // The square, through the sheet again: the grey of the gradient around it.
        Screens.click(editor.findViewById(R.id.tv_pick));
        Bitmap second = removeMiddle(editor, 1, 140);
        int square = second.getPixel(200, 150);
        assertTrue(Integer.toHexString(square), Color.red(square) > 110 && Color.red(square) < 190);
        assertTrue(Color.red(second.getPixel(20, 150)) < 80);
    }
}
