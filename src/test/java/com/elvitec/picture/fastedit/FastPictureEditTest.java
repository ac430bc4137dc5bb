package com.elvitec.picture.fastedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static com.elvitec.picture.edit.PictureEditTest.waitFor;
import static com.elvitec.picture.edit.PictureEditTest.idle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyranor.mosaic.DrawMosaicView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * The quick editor as the home page's graffiti-and-text card opens it through the gallery: its
 * graffiti, mosaic and text tools, each checked by what it leaves on the picture or the sticker layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.zentetix.framework.BaseApplication.class)
public class FastPictureEditTest {

    private File picture;

    @Before
    public void setUp() throws Exception {
        PrefsUtil.init(RuntimeEnvironment.getApplication(), "PREFS_DB", android.content.Context.MODE_PRIVATE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A white picture with a red bar across its middle.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 18; y < 22; y++) {
            for (int x = 10; x < 30; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void stroke(View view) {
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 5f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, view.getWidth() * 4 / 5f, y, 0));
    }

    /** The gallery the home card opens, with entrance 20: picking the picture starts the quick editor. */
    private FastPictureEditActivity open() throws Exception {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                        .putExtra("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(20))).setup().get();
        GalleryViewModel galleryModel = getField(gallery, "viewModel");
        galleryModel.insertPictureEdit(new GalleryInfoEntity().setImgPath(picture.getAbsolutePath()));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(gallery).getNextStartedActivity()) != null);
        assertEquals(FastPictureEditActivity.class.getName(), opened[0].getComponent().getClassName());
        FastPictureEditActivity editor = Robolectric.buildActivity(FastPictureEditActivity.class, opened[0]).setup().get();
        idle(500);
        return editor;
    }

    private static <T> T view(FastPictureEditActivity editor, String name) throws Exception {
        Object binding = getField(editor, "binding");
        @SuppressWarnings("unchecked")
        T view = (T) binding.getClass().getField(name).get(binding);
        return view;
    }

    private static void tab(FastPictureEditActivity editor, int id) throws Exception {
        ((View) view(editor, "bottomTab")).findViewById(id).performClick();
        idle(200);
    }

    @Test
    public void graffitiStrokeBecomesAStickerWhenTheToolIsLeft() throws Exception {
        FastPictureEditActivity editor = open();
        tab(editor, R.id.ll_one);
        PhotoEditorView canvas = view(editor, "graffitiview");
        stroke(canvas.getDrawingView());
        tab(editor, R.id.ll_three);
        StickerView stick = view(editor, "stick");
        waitFor(() -> stick.getStickers().size() == 1);
        Sticker sticker = stick.getStickers().get(0);
        assertTrue(sticker.getStickerName().endsWith("Graffiti"));
        Bitmap drawn = sticker.getBitmapEntity().getBitmap();
        assertTrue(Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)) > 0);
    }

    @Test
    public void mosaicBrushPixelatesThePictureWhereDrawn() throws Exception {
        // Black and white stripes finer than the mosaic's blocks.
        Bitmap stripes = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 80; x++) {
                stripes.setPixel(x, y, x % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FastPictureEditActivity editor = open();
        tab(editor, R.id.ll_two);
        DrawMosaicView mosaic = view(editor, "mosaic");
        // The placeholder layout leaves the picture area small; the brush view gets the picture's size.
        Bitmap shown = getField(mosaic, "background");
        mosaic.measure(View.MeasureSpec.makeMeasureSpec(shown.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(shown.getHeight(), View.MeasureSpec.EXACTLY));
        mosaic.layout(0, 0, shown.getWidth(), shown.getHeight());
        stroke(mosaic);
        tab(editor, R.id.ll_one);
        FastPictureEditViewModel model = getField(editor, "viewModel");
        Bitmap edited = model.templateBitmap.get();
        Bitmap original = model.originalBitmap.get();
        // Where the brush went the stripes are averaged; a corner away from the stroke is kept.
        int x = edited.getWidth() / 2;
        int y = edited.getHeight() / 2;
        assertNotEquals(original.getPixel(x, y), edited.getPixel(x, y));
        assertEquals(original.getPixel(1, 1), edited.getPixel(1, 1));
    }

    @Test
    public void typedTextBecomesAStickerWhenTheKeyboardCloses() throws Exception {
        FastPictureEditActivity editor = open();
        tab(editor, R.id.ll_three);
        androidx.fragment.app.Fragment text = editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.elvitec.picture.edit.text.NewTextFragment).findFirst().orElse(null);
        assertNotNull(text);
        android.widget.EditText edit = getField(getField(text, "binding"), "edit");
        edit.setText("Hi");
        // The home key closes the keyboard, which hands the typed text on.
        editor.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        StickerView stick = view(editor, "stick");
        waitFor(() -> stick.getStickers().size() == 1);
        assertTrue(stick.getStickers().get(0).getStickerName().endsWith("Text_Stick"));
        assertEquals("Hi", stick.getStickers().get(0).getBitmapEntity().getContent());
    }
}
