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
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.FindFragmentLayoutBinding;
import com.elvitec.picture.edit.EditorScreens;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubserver.Screens;

/**
 * The quick editor as the older home shell's find tab opens it, through its graffiti entry and the
 * gallery: two pictures drawn by hand picked in turn, mosaic on the first, graffiti and text on the
 * second.
 */
@RunWith(RobolectricTestRunner.class)
// By name, so the test that reads the switches from the consent page runs first.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FastPictureEditTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * The older home shell's find tab: the user drags its template sheet up, which brings in the
     * sheet's function tab, swipes the tab along to the graffiti entry and taps it, then taps the
     * newest picture of the gallery it opens; the quick editor with the picture laid out.
     */
    private static FastPictureEditActivity open(HomeActivity home) throws Exception {
        Screens.waitUntil(() -> home.findViewById(R.id.nested_view) != null && home.findViewById(R.id.nested_view).isShown());
        View sheet = home.findViewById(R.id.nested_view);
        FindFragmentLayoutBinding find = org.robolectric.util.ReflectionHelpers.getField(FragmentFactory.getHomeFragment(0), "binding");
        RecyclerView tab = find.functionToTab.findViewById(R.id.recycler);
        if (!tab.isShown()) {
            drag((View) sheet.getParent(), sheet.getWidth() / 2f, sheet.getTop() + 40, sheet.getWidth() / 2f, 100);
            Screens.waitUntil(tab::isShown);
        }
        for (int swipes = 0; swipes < 3 && word(tab, "涂鸦文字") == null; swipes++) {
            drag(tab, tab.getWidth() * .9f, tab.getHeight() / 2f, tab.getWidth() * .3f, tab.getHeight() / 2f);
            Screens.waitUntil(() -> tab.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        Screens.click(tab.findContainingItemView(word(tab, "涂鸦文字")));
        GalleryActivity gallery = next(GalleryActivity.class);
        tapRow(gallery.findViewById(R.id.recycler), 0);
        FastPictureEditActivity editor = next(FastPictureEditActivity.class);
        Screens.waitUntil(() -> ((FastPictureEditViewModel) org.robolectric.util.ReflectionHelpers.getField(editor, "viewModel")).ratioRect != null);
        return editor;
    }

    /** The shown text under the root that reads the word, or null. */
    private static View word(View root, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        Screens.onMain(() -> {
            root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            return null;
        });
        return found.stream().filter(View::isShown).findFirst().orElse(null);
    }

    /** How often the row turns between dark and light from x 120 to 280. */
    private static int stripesAcross(Bitmap picture, int y) {
        int turns = 0;
        for (int x = 120; x < 280; x++) {
            turns += (android.graphics.Color.red(picture.getPixel(x, y)) > 128) != (android.graphics.Color.red(picture.getPixel(x + 1, y)) > 128) ? 1 : 0;
        }
        return turns;
    }

    /** A user who leaves the app just as the text panel opens finds the field to type in on coming back. */
    @Test
    public void theTextFieldShowsAgainAfterLeavingTheAppAsTheTextPanelOpened() throws Exception {
        EditorScreens.firstRun();
        // The server's switch for the graffiti entry, stored as the consent page stores it (that
        // page's fetch lands only in the class's first test).
        com.seldeno.next.common.commonutils.PrefsUtil.getInstance().putBoolean("firstpage_tywz_switch", true);
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        addPicture("gradient.png", gradientWithSquare());
        FastPictureEditActivity editor = open(home);
        Screens.click(editor.findViewById(R.id.ll_three));
        // The home key, pressed while the text panel still slides up: the keyboard closes and the
        // panel stays.
        Screens.onMain(() -> {
            editor.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            return null;
        });
        // Back in the app.
        java.util.List<org.robolectric.android.controller.ActivityController<?>> pages =
                org.robolectric.util.ReflectionHelpers.getStaticField(Screens.class, "opened");
        Screens.onMain(() -> pages.stream().filter(page -> page.get() == editor).findFirst().get().pause().stop().restart().start().resume());
        // The keyboard opens again for the text, and the field the user types in shows.
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        Screens.waitUntil(() -> org.robolectric.Shadows.shadowOf(keyboard).isSoftInputVisible());
        View text = editor.getSupportFragmentManager().findFragmentByTag("NewTextFragment").requireView();
        assertTrue(Screens.onMain(() -> text.isShown() && ((android.view.ViewGroup) text).getChildAt(0).isShown()));
    }

    @Test
    public void mosaicOnOnePictureThenGraffitiAndTextOnAnother() throws Exception {
        // The find tab shows its graffiti entry as the switches fetched on the first run's consent page say.
        EditorScreens.firstRun();
        HomeActivity home = (HomeActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        addPicture("stripes.png", stripes());
        FastPictureEditActivity editor = open(home);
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
        FastPictureEditActivity second = open(home);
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
