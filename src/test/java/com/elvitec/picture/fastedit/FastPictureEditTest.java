package com.elvitec.picture.fastedit;

import static com.elvitec.picture.edit.EditorScreens.addPicture;
import static com.elvitec.picture.edit.EditorScreens.atPictureSize;
import static com.elvitec.picture.edit.EditorScreens.drag;
import static com.elvitec.picture.edit.EditorScreens.gradientWithSquare;
import static com.elvitec.picture.edit.EditorScreens.next;
import static com.elvitec.picture.edit.EditorScreens.saved;
import static com.elvitec.picture.edit.EditorScreens.stripes;
import static com.elvitec.picture.edit.EditorScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.EditorScreens;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.zentetix.framework.BaseViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubserver.Screens;

/**
 * The quick editor as the find tab's graffiti card opens it, through the gallery of entrance 20:
 * two pictures drawn by hand picked in turn, mosaic on the first, graffiti and text on the second.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FastPictureEditTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** The card's gallery, its newest picture tapped, the quick editor with the picture laid out. */
    private static FastPictureEditActivity open() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(20));
        GalleryActivity gallery = (GalleryActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra(BaseViewModel.ParameterField.BUNDLE, bundle)).get();
        tapRow(gallery.findViewById(R.id.recycler), 0);
        FastPictureEditActivity editor = next(FastPictureEditActivity.class);
        Screens.waitUntil(() -> ((FastPictureEditViewModel) org.robolectric.util.ReflectionHelpers.getField(editor, "viewModel")).ratioRect != null);
        return editor;
    }

    /** How often the row turns between dark and light from x 120 to 280. */
    private static int stripesAcross(Bitmap picture, int y) {
        int turns = 0;
        for (int x = 120; x < 280; x++) {
            turns += (android.graphics.Color.red(picture.getPixel(x, y)) > 128) != (android.graphics.Color.red(picture.getPixel(x + 1, y)) > 128) ? 1 : 0;
        }
        return turns;
    }

    @Test
    public void mosaicOnOnePictureThenGraffitiAndTextOnAnother() throws Exception {
        EditorScreens.main();
        addPicture("stripes.png", stripes());
        FastPictureEditActivity editor = open();
        Screens.click(editor.findViewById(R.id.ll_two));
        View mosaic = editor.findViewById(R.id.mosaic);
        Screens.waitUntil(mosaic::isShown);
        drag(mosaic, mosaic.getWidth() * .2f, mosaic.getHeight() * .5f, mosaic.getWidth() * .8f, mosaic.getHeight() * .5f);
        Screens.click(editor.findViewById(R.id.ll_eight));
        Intent finish = Screens.nextStarted();
        Bitmap saved = saved(finish);
        assertEquals(400, saved.getWidth());
        Bitmap picture = atPictureSize(saved);
        // Under the stroke the stripes are gone into blocks; away from it they are as drawn.
        assertTrue(stripesAcross(picture, 150) * 3 < stripesAcross(picture, 30));
        Bitmap drawn = stripes();
        long difference = 0;
        for (int x = 0; x < 400; x++) {
            difference += Math.abs(android.graphics.Color.red(picture.getPixel(x, 30)) - android.graphics.Color.red(drawn.getPixel(x, 30)));
        }
        assertTrue("differs from the picture by " + difference / 400, difference / 400 < 30);

        addPicture("gradient.png", gradientWithSquare());
        FastPictureEditActivity second = open();
        Screens.click(second.findViewById(R.id.ll_one));
        View canvas = second.findViewById(R.id.graffitiview);
        Screens.waitUntil(canvas::isShown);
        drag(canvas, canvas.getWidth() * .2f, canvas.getHeight() * .25f, canvas.getWidth() * .8f, canvas.getHeight() * .25f);
        Screens.click(second.findViewById(R.id.ll_three));
        Screens.waitUntil(() -> second.getSupportFragmentManager().findFragmentByTag("NewTextFragment") != null
                && second.getSupportFragmentManager().findFragmentByTag("NewTextFragment").requireView().isShown());
        View text = second.getSupportFragmentManager().findFragmentByTag("NewTextFragment").requireView();
        // The keyboard opens for the text; then the user types.
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        Screens.waitUntil(() -> org.robolectric.Shadows.shadowOf(keyboard).isSoftInputVisible());
        EditText typing = (EditText) ((android.view.ViewGroup) text).getChildAt(0);
        Screens.onMain(() -> {
            typing.setText("Hi");
            return null;
        });
        Screens.click(((android.view.ViewGroup) text.findViewById(R.id.top_layout)).getChildAt(2));
        com.xiaopo.flying.sticker.StickerView layer = second.findViewById(R.id.stick);
        Screens.waitUntil(() -> layer.getStickers().size() == 2);
        // The stroke lies on the sticker layer where it was drawn; the text is there too. (The
        // quick editor saves stickers through its own GL renderer, which draws nothing here.)
        com.xiaopo.flying.sticker.Sticker stroke = layer.getStickers().get(0);
        assertTrue(stroke.getStickerName().endsWith("Graffiti"));
        float drawnY = (layer.getHeight() - canvas.getHeight()) / 2f + canvas.getHeight() * .25f;
        assertEquals(drawnY, stroke.getMappedBound().centerY(), 12);
        assertEquals(layer.getWidth() / 2f, stroke.getMappedBound().centerX(), 12);
        assertEquals("Hi", layer.getStickers().get(1).getBitmapEntity().getContent());
    }
}
