package com.elvitec.picture.edit;

import static com.elvitec.picture.edit.EditorScreens.addPicture;
import static com.elvitec.picture.edit.EditorScreens.atPictureSize;
import static com.elvitec.picture.edit.EditorScreens.discOnPaleBlue;
import static com.elvitec.picture.edit.EditorScreens.drag;
import static com.elvitec.picture.edit.EditorScreens.next;
import static com.elvitec.picture.edit.EditorScreens.path;
import static com.elvitec.picture.edit.EditorScreens.redBlueSplit;
import static com.elvitec.picture.edit.EditorScreens.saved;
import static com.elvitec.picture.edit.EditorScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribero.camera.ui.main.MainAc;
import com.elvitec.picture.R;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Arrays;

import stubserver.Screens;

/**
 * The photo editor from MainAc's photo-editor card: two pictures drawn by hand, picked in turn in
 * the gallery, edited with the tools of the bottom strip and saved; each saved file is decoded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PictureEditTest {

    private static final String[] TOOLS = {"智能美化", "人像", "擦除笔", "文字", "涂鸦笔", "修同款", "滤镜", "贴纸"};

    @After
    public void close() {
        Screens.closeAll();
    }

    /** The card, the gallery's newest picture, the editor with the picture laid out. */
    private static PictureEditActivity open(MainAc main) throws Exception {
        Screens.click(main.findViewById(com.elvitec.camera.R.id.sll_item2));
        tapRow(next(GalleryActivity.class).findViewById(R.id.recycler), 0);
        PictureEditActivity editor = next(PictureEditActivity.class);
        Object model = getField(editor, "viewModel");
        Screens.waitUntil(() -> getField(model, "originRect") != null);
        return editor;
    }

    /** Taps the tool in the bottom strip and returns the panel it opens. */
    private static View tool(PictureEditActivity editor, String name, String panel) throws Exception {
        tapRow(editor.findViewById(R.id.bottom_tab).findViewById(R.id.recycler), Arrays.asList(TOOLS).indexOf(name));
        Screens.waitUntil(() -> editor.getSupportFragmentManager().findFragmentByTag(panel) != null
                && editor.getSupportFragmentManager().findFragmentByTag(panel).requireView().isShown());
        return editor.getSupportFragmentManager().findFragmentByTag(panel).requireView();
    }

    /** Applies the panel, then waits for the bottom strip to come back. */
    private static void apply(PictureEditActivity editor, View panel) throws Exception {
        leave(editor, panel, R.id.apply);
    }

    /** Taps the panel's Apply or Cancel, then waits for the bottom strip to come back. */
    private static void leave(PictureEditActivity editor, View panel, int button) throws Exception {
        Screens.click(panel.findViewById(button));
        // Looked up on the main thread, where the panel's views are still being changed.
        View save = Screens.onMain(() -> editor.findViewById(R.id.ll_eight));
        Screens.waitUntil(() -> save.isShown() && save.getTranslationY() == 0f);
    }

    private static Bitmap save(PictureEditActivity editor) throws Exception {
        Screens.click(Screens.onMain(() -> editor.findViewById(R.id.ll_eight)));
        Bitmap saved = saved(Screens.nextStarted());
        // Saved at the size of the picture picked.
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
        return atPictureSize(saved);
    }

    private static void near(int expected, int actual, int tolerance) {
        for (int shift = 0; shift < 24; shift += 8) {
            int e = (expected >> shift) & 0xff;
            int a = (actual >> shift) & 0xff;
            assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected), Math.abs(e - a) <= tolerance);
        }
    }

    /** The warm filter of the server's data at the strength: the colour mixed with its sepia. */
    private static int warm(int color, float strength) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        float[] sepia = {.393f * r + .769f * g + .189f * b, .349f * r + .686f * g + .168f * b, .272f * r + .534f * g + .131f * b};
        int[] rgb = {r, g, b};
        for (int c = 0; c < 3; c++) {
            rgb[c] = Math.round(rgb[c] + (Math.min(255f, sepia[c]) - rgb[c]) * strength);
        }
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    private static int count(Bitmap picture, int left, int top, int right, int bottom, int color) {
        int found = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int pixel = picture.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                        && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40) {
                    found++;
                }
            }
        }
        return found;
    }

    /** Types the text into the text panel's field, as a user does after tapping it. */
    private static void type(View text, String words) throws Exception {
        EditText typing = (EditText) ((ViewGroup) ((ViewGroup) text.findViewById(R.id.text_sticker_layout)).getChildAt(0)).getChildAt(0);
        Screens.click(typing);
        Screens.onMain(() -> {
            typing.setText(words);
            return null;
        });
    }

    @Test
    public void deletingATextLeavesTheOtherStickersWhereTheyWereMoved() throws Exception {
        MainAc main = EditorScreens.main();
        addPicture("split.png", redBlueSplit());
        PictureEditActivity editor = open(main);
        StickerView layer = (StickerView) (View) getField(getField(editor, "binding"), "stick");
        float top = (layer.getHeight() - 540) / 2f;

        // The server's star sticker, applied in the middle.
        View stickers = tool(editor, "贴纸", "ImageStickerFragment");
        tapRow((RecyclerView) ((ViewGroup) stickers.findViewById(R.id.img_sticker_layout)).getChildAt(1), 0);
        Screens.waitUntil(() -> layer.getCurrentSticker() instanceof DrawableSticker);
        Sticker star = layer.getCurrentSticker();
        apply(editor, stickers);

        // A text typed and applied.
        View text = tool(editor, "文字", "TextStickerFragment");
        type(text, "Hi");
        Screens.waitUntil(() -> layer.getCurrentSticker() instanceof TextSticker);
        Sticker typed = layer.getCurrentSticker();
        apply(editor, text);

        // With no panel open, the star dragged by its lower left corner to the lower right.
        RectF starShown = Screens.onMain(star::getMappedBound);
        float fromX = starShown.left + 10;
        float fromY = starShown.bottom - 10;
        drag(layer, fromX, fromY, fromX + 540 - starShown.centerX(), fromY + top + 405 - starShown.centerY());

        // The text tapped where it shows and deleted at its corner: the star stays where it was moved.
        RectF shown = Screens.onMain(typed::getMappedBound);
        // A pause, so the tap doesn't count as a double tap with the drag's lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        path(layer, shown.centerX(), shown.centerY());
        Screens.waitUntil(() -> layer.getCurrentSticker() == typed);
        path(layer, shown.left, shown.top);
        Screens.waitUntil(() -> !layer.getStickers().contains(typed));
        // The text panel opens a second time and is left by its cancel.
        leave(editor, tool(editor, "文字", "TextStickerFragment"), R.id.iv_unapply);
        Bitmap saved = save(editor);
        assertEquals(0, count(saved, 150, 135, 172, 165, Color.WHITE));
        assertTrue(count(saved, 280, 205, 320, 245, 0xfff5c518) > 200);
    }

    @Test
    public void aTextTappedAgainTakesANewBackgroundAtTheOpacityItsSliderShows() throws Exception {
        MainAc main = EditorScreens.main();
        addPicture("split.png", redBlueSplit());
        PictureEditActivity editor = open(main);
        StickerView layer = (StickerView) (View) getField(getField(editor, "binding"), "stick");
        float top = (layer.getHeight() - 540) / 2f;

        // A first text on a red background at a third of its opacity, applied and moved to the lower right.
        View text = tool(editor, "文字", "TextStickerFragment");
        type(text, "Hi");
        Screens.click(((ViewGroup) text.findViewById(R.id.group_button)).getChildAt(1));
        View titles = text.findViewById(R.id.style_bottom);
        Screens.waitUntil(() -> Screens.frame(text) && titles.getGlobalVisibleRect(new android.graphics.Rect()));
        tapRow(titles.findViewById(R.id.recycler), 2);
        tapRow(text.findViewById(R.id.bg_color_tab).findViewById(R.id.recycler), 2);
        com.cyranor.widget.NewSeekBarTab opacity = text.findViewById(R.id.bg_seek);
        View bar = opacity.getChildAt(1);
        Screens.waitUntil(bar::isEnabled);
        drag(bar, bar.getWidth() / 3f, bar.getHeight() / 2f, bar.getWidth() / 3f, bar.getHeight() / 2f);
        int third = opacity.getSeekBarProgress();
        Screens.waitUntil(() -> Color.alpha(((TextSticker) layer.getCurrentSticker()).getBackGroundColor()) < 128);
        Sticker first = layer.getCurrentSticker();
        RectF shown = Screens.onMain(first::getMappedBound);
        apply(editor, text);
        drag(layer, shown.centerX(), shown.centerY(), 540, top + 405);

        // A second text on an orange background at two thirds.
        tool(editor, "文字", "TextStickerFragment");
        type(text, "Yo");
        tapRow(text.findViewById(R.id.bg_color_tab).findViewById(R.id.recycler), 3);
        Screens.waitUntil(() -> ((TextSticker) layer.getCurrentSticker()).getBackGroundColor() != 0 && bar.isEnabled());
        drag(bar, bar.getWidth() * 2 / 3f, bar.getHeight() / 2f, bar.getWidth() * 2 / 3f, bar.getHeight() / 2f);

        // The first text tapped: its slider shows its third, and the yellow picked takes that opacity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RectF moved = Screens.onMain(first::getMappedBound);
        path(layer, moved.centerX(), moved.centerY());
        Screens.waitUntil(() -> "Hi".equals(((TextSticker) layer.getCurrentSticker()).getText()) && opacity.getSeekBarProgress() == third);
        tapRow(text.findViewById(R.id.bg_color_tab).findViewById(R.id.recycler), 4);
        Screens.waitUntil(() -> (((TextSticker) layer.getCurrentSticker()).getBackGroundColor() & 0xffffff) == 0xfde962);
        assertEquals((int) (255 * third / 100f), Color.alpha(((TextSticker) layer.getCurrentSticker()).getBackGroundColor()));
    }

    @Test
    public void twoPicturesInTurnAreSavedWithTheirEdits() throws Exception {
        MainAc main = EditorScreens.main();
        addPicture("broken.png", null);
        addPicture("split.png", redBlueSplit());
        PictureEditActivity editor = open(main);
        // The gallery listed the picture and stopped asking the store at the file that doesn't decode.
        int queries = EditorScreens.mediaQueries;
        Thread.sleep(500);
        Screens.waitUntil(() -> true);
        assertEquals(queries, EditorScreens.mediaQueries);

        // Filter: the server's warm filter, its strength bar tapped at a third.
        View filters = tool(editor, "滤镜", "LutFragment");
        tapRow(filters.findViewById(R.id.recycler), 0);
        ViewGroup strength = (ViewGroup) (View) getField(getField(editor, "binding"), "filterSeek");
        View bar = strength.getChildAt(1);
        Screens.waitUntil(bar::isShown);
        drag(bar, bar.getWidth() / 3f, bar.getHeight() / 2f, bar.getWidth() / 3f, bar.getHeight() / 2f);
        float chosen = ((android.widget.SeekBar) bar).getProgress() / 100f;
        apply(editor, filters);

        // A stroke across the upper quarter of the picture.
        View graffiti = tool(editor, "涂鸦笔", "graffitiFragment");
        View canvas = editor.findViewById(R.id.graffitiview);
        drag(canvas, canvas.getWidth() * .2f, canvas.getHeight() * .25f, canvas.getWidth() * .8f, canvas.getHeight() * .25f);
        apply(editor, graffiti);

        // Text typed in the text panel; it stands in the middle.
        View text = tool(editor, "文字", "TextStickerFragment");
        EditText typing = (EditText) ((ViewGroup) ((ViewGroup) text.findViewById(R.id.text_sticker_layout)).getChildAt(0)).getChildAt(0);
        Screens.click(typing);
        Screens.onMain(() -> {
            typing.setText("Hi");
            return null;
        });
        // The server's Serif font, from the Font tab: downloaded, the sticker draws with it.
        Screens.click(((ViewGroup) text.findViewById(R.id.group_button)).getChildAt(0));
        tapRow(text.findViewById(R.id.recycler), 1);
        StickerView layer = (StickerView) (View) getField(getField(editor, "binding"), "stick");
        Screens.waitUntil(() -> ((TextSticker) layer.getCurrentSticker()).getTypeFace() != Typeface.SANS_SERIF);
        apply(editor, text);

        // The server's star sticker picked, then cancelled.
        View stickers = tool(editor, "贴纸", "ImageStickerFragment");
        tapRow((RecyclerView) ((ViewGroup) stickers.findViewById(R.id.img_sticker_layout)).getChildAt(1), 0);
        Screens.waitUntil(() -> layer.getStickers().size() == 3);
        leave(editor, stickers, R.id.iv_unapply);

        // The star again, dragged from the middle to the lower right.
        stickers = tool(editor, "贴纸", "ImageStickerFragment");
        tapRow((RecyclerView) ((ViewGroup) stickers.findViewById(R.id.img_sticker_layout)).getChildAt(1), 0);
        Screens.waitUntil(() -> layer.getCurrentSticker() instanceof DrawableSticker);
        float top = (layer.getHeight() - 540) / 2f;
        drag(layer, layer.getWidth() / 2f, layer.getHeight() / 2f, 540, top + 405);
        apply(editor, stickers);

        Bitmap saved = save(editor);
        // The photo under the filter at the strength chosen, on both halves.
        near(warm(Color.RED, chosen), saved.getPixel(40, 260), 8);
        near(warm(Color.BLUE, chosen), saved.getPixel(360, 260), 8);
        // The stroke where it was drawn, in the brush colour, and not below it.
        near(0xffd35550, saved.getPixel(120, 75), 24);
        near(0xffd35550, saved.getPixel(280, 75), 24);
        near(warm(Color.RED, chosen), saved.getPixel(120, 110), 8);
        // The white text in the middle and the star at the lower right.
        assertTrue(count(saved, 170, 135, 230, 165, Color.WHITE) > 20);
        assertTrue(count(saved, 280, 205, 320, 245, 0xfff5c518) > 200);

        // The text tapped where it shows and deleted at its corner: the next save holds no text.
        RectF shown = Screens.onMain(() -> layer.getStickers().stream().filter(TextSticker.class::isInstance).findFirst().get().getMappedBound());
        path(layer, shown.centerX(), shown.centerY());
        Screens.waitUntil(() -> layer.getCurrentSticker() instanceof TextSticker);
        path(layer, shown.left, shown.top);
        // Past the save button's guard against a second tap within 500 ms.
        Thread.sleep(500);
        assertEquals(0, count(save(editor), 170, 135, 230, 165, Color.WHITE));

        // The second picture, through the card again.
        addPicture("disc.png", discOnPaleBlue());
        PictureEditActivity second = open(main);
        View beauty = tool(second, "智能美化", "AutoBeautyFragment");
        tapRow(beauty.findViewById(R.id.recycler), 2);
        apply(second, beauty);
        View template = tool(second, "修同款", "TemplateFragment");
        tapRow(template.findViewById(R.id.recycler), 0);
        Screens.waitUntil(() -> ((com.cyranor.filter.widget.GLImageSurfaceView) getField(getField(getField(second, "binding"), "ivLater"), "glImageSurfaceView"))
                .getTempGlImage512LookupTableFiltersList().size() == 1);
        apply(second, template);

        Bitmap edited = save(second);
        // Brighter than the pale blue (the template alone would darken it towards its grey) and
        // nearer grey (the template's film); the disc stays dark.
        int corner = edited.getPixel(20, 20);
        int r = Color.red(corner);
        int g = Color.green(corner);
        int b = Color.blue(corner);
        assertTrue(Integer.toHexString(corner), r + g + b > 170 + 210 + 240 + 10);
        assertTrue(Integer.toHexString(corner), Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) < 40);
        assertTrue(Color.red(edited.getPixel(200, 150)) < 60);
    }
}
