package com.elvitec.picture.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.entity.GalleryInfoEntity;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.record.FilterRecordBean;
import com.elvitec.picture.edit.record.RepairRecordBean;
import com.elvitec.picture.edit.record.StickRecordBean;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.After;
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
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.url2.UrlConfig;
import ja.burhanrashid52.photoeditor.DrawingView;
import stubserver.StubServer;

/**
 * The photo editor as the home page opens it: the gallery picks a picture and starts the editor
 * with the tool the home card named; each tool is driven from its panel and checked by what it
 * hands on (the preview's filters, the sticker layer, the history, the saved file).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.zentetix.framework.BaseApplication.class)
public class PictureEditTest {

    private StubServer server;
    private File picture;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        UrlConfig.INSTANCE.init(server.baseUrl(), server.baseUrl(), "", "", "", "", "", "");
        // What PictureApplication sets before any request.
        android.content.Context app = RuntimeEnvironment.getApplication();
        com.seldeno.lib_base.BaseApp.Companion.setVersion(1033);
        com.seldeno.lib_base.BaseApp.Companion.setVersionName("2.0.6");
        com.seldeno.lib_base.BaseApp.Companion.setCoid(app.getString(R.string.qtcx_coid));
        com.seldeno.lib_base.BaseApp.Companion.setBaseNcoid(app.getString(R.string.qtcx_ncoid));
        com.seldeno.next.common.baseapp.CommonApplication.initApplication(RuntimeEnvironment.getApplication());
        PrefsUtil.init(RuntimeEnvironment.getApplication(), "PREFS_DB", android.content.Context.MODE_PRIVATE);
        // The gallery and the editor close themselves without storage access.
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

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- helpers ----

    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper, with time for background work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean held = condition.getAsBoolean();
        for (int i = 0; i < 150 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            held = condition.getAsBoolean();
        }
        assertTrue(held);
    }

    private static void stroke(View view, float fromX, float toX, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The home card's gallery: picking the picture starts the editor with the card's tool. */
    private PictureEditActivity openFromGallery(String function) throws Exception {
        return openFromGallery(new EntranceEntity().setJumpEntrance(3).setFunctionName(function).setRetouch(true));
    }

    private PictureEditActivity openFromGallery(EntranceEntity entrance) throws Exception {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("ENTRANCE_KEY", entrance)).setup().get();
        GalleryViewModel galleryModel = getField(gallery, "viewModel");
        galleryModel.insertPictureEdit(new GalleryInfoEntity().setImgPath(picture.getAbsolutePath()));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(gallery).getNextStartedActivity()) != null);
        assertEquals(PictureEditActivity.class.getName(), opened[0].getComponent().getClassName());
        PictureEditActivity editor = Robolectric.buildActivity(PictureEditActivity.class, opened[0]).setup().get();
        // Layout, then the entrance is read, the picture sized, and the card's tab clicked.
        idle(1000);
        return editor;
    }

    private static GLImageSurfaceView preview(PictureEditActivity editor) throws Exception {
        return getField(view(editor, "ivLater"), "glImageSurfaceView");
    }

    /** The list on the panel that shows the adapter. */
    private static RecyclerView list(View root, Object adapter) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() == adapter) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((android.view.ViewGroup) root).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment panel, String adapterField) throws Exception {
        Object adapter = ((androidx.databinding.ObservableField<?>) getField(getField(panel, "viewModel"), adapterField)).get();
        return list(panel.getView(), adapter);
    }

    private static <T> T view(PictureEditActivity editor, String name) throws Exception {
        Object binding = getField(editor, "binding");
        @SuppressWarnings("unchecked")
        T view = (T) binding.getClass().getField(name).get(binding);
        return view;
    }

    private static List<?> history(PictureEditActivity editor) throws Exception {
        return getField(editor, "baseRecordBeanList");
    }

    private static Fragment panel(PictureEditActivity editor, String tag) {
        return editor.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the view with the id in the list's item at the position, once the list holds it. */
    private static void clickItem(RecyclerView list, int position, int id) throws Exception {
        waitFor(() -> layOut(list).findViewHolderForAdapterPosition(position) != null);
        // The item's click is bound on the next frame.
        idle(100);
        layOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return list;
    }

    private static void clickApply(Fragment panel) {
        panel.getView().findViewById(R.id.apply).performClick();
    }

    private static void undo(PictureEditActivity editor) throws Exception {
        ((View) view(editor, "editUndoView")).findViewById(R.id.iv_undo_layout).performClick();
    }

    private static void redo(PictureEditActivity editor) throws Exception {
        ((View) view(editor, "editUndoView")).findViewById(R.id.iv_re_undo_layout).performClick();
    }

    // ---- tools ----

    @Test
    public void filterCardSetsTheFilterOnThePreviewWithItsStrengthAndUndoRedoRecordIt() throws Exception {
        PictureEditActivity editor = openFromGallery("滤镜");
        Fragment lut = panel(editor, "LutFragment");
        assertNotNull(lut);
        // The first filter of the server's list is downloaded and set on the preview.
        clickItem(list(lut, "picAdapter"), 0, R.id.rl_template);
        GLImageSurfaceView preview = preview(editor);
        waitFor(() -> preview.getGlImage64LookupTableFiltersList().size() + preview.getGlImage512LookupTableFiltersList().size() == 1);
        GLImage64LookupTableFilter filter = preview.getGlImage512LookupTableFiltersList().isEmpty()
                ? preview.getGlImage64LookupTableFiltersList().get(0) : preview.getGlImage512LookupTableFiltersList().get(0);
        assertTrue(new File(filter.getLutPath()).isFile());
        assertEquals(0.7f, filter.getStrength(), 0.001f);

        // The strength bar under the preview.
        SeekBar seekBar = (SeekBar) ((android.view.ViewGroup) view(editor, "filterSeek")).getChildAt(1);
        seekBar.setProgress(30);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle(100);
        assertEquals(0.3f, filter.getStrength(), 0.001f);

        clickApply(lut);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof FilterRecordBean);
        undo(editor);
        assertTrue(preview.getGlImage64LookupTableFiltersList().isEmpty() && preview.getGlImage512LookupTableFiltersList().isEmpty());
        redo(editor);
        assertEquals(1, preview.getGlImage64LookupTableFiltersList().size() + preview.getGlImage512LookupTableFiltersList().size());
    }

    @Test
    public void stickerCardAddsTheStickerAndUndoRemovesIt() throws Exception {
        PictureEditActivity editor = openFromGallery("贴纸");
        Fragment stickers = panel(editor, "ImageStickerFragment");
        assertNotNull(stickers);
        clickItem(list(stickers, "imgStickerGridRcvAdapter"), 0, R.id.layout);
        StickerView stick = view(editor, "stick");
        waitFor(() -> stick.getStickers().size() == 1);
        assertTrue(stick.getStickers().get(0) instanceof DrawableSticker);

        clickApply(stickers);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof StickRecordBean);
        undo(editor);
        assertTrue(stick.getStickers().isEmpty());
        redo(editor);
        assertEquals(1, stick.getStickers().size());
    }

    @Test
    public void eraserCardInpaintsThePaintedBarAndPushesTheResult() throws Exception {
        PictureEditActivity editor = openFromGallery("擦除笔");
        Fragment repair = panel(editor, "RepairFragment");
        assertNotNull(repair);
        DrawingView drawView = view(editor, "drawView");
        // The brush paints across the middle of the picture, at the size the editor gave the view.
        int width = drawView.getLayoutParams().width;
        int height = drawView.getLayoutParams().height;
        drawView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        drawView.layout(0, 0, width, height);
        stroke(drawView, width / 5f, width * 4 / 5f, height / 2f);
        List<Bitmap> results = getField(editor, "bitmaps");
        waitFor(() -> results.size() == 1);
        // The picture is shown scaled; its middle lies on the red bar.
        Bitmap result = results.get(0);
        assertEquals(Color.WHITE, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));

        clickApply(repair);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof RepairRecordBean);
        Bitmap shown = preview(editor).mBitmap;
        assertEquals(Color.WHITE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        undo(editor);
        shown = preview(editor).mBitmap;
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        redo(editor);
        assertEquals(Color.WHITE, preview(editor).mBitmap.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // Saving an edited picture captures the preview and lays the sticker layer over it; the
        // placeholder layout's sticker layer gets the picture's area, as on the device.
        StickerView stick = view(editor, "stick");
        ((android.widget.LinearLayout.LayoutParams) stick.getLayoutParams()).weight = 0;
        stick.getLayoutParams().height = ((View) view(editor, "ivLater")).getHeight();
        stick.requestLayout();
        idle(100);
        Bitmap saved = BitmapFactory.decodeFile(save(editor));
        assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    /** Clicks save and returns the path the finish page is handed. */
    private static String save(PictureEditActivity editor) throws Exception {
        ((View) view(editor, "bottomTab")).findViewById(R.id.ll_eight).performClick();
        Intent[] finish = new Intent[1];
        waitFor(() -> (finish[0] = shadowOf(editor).getNextStartedActivity()) != null);
        assertEquals(FinishActivity.class.getName(), finish[0].getComponent().getClassName());
        return ((EntranceEntity) finish[0].getSerializableExtra("ENTRANCE_KEY")).getPath();
    }

    @Test
    public void textCardAddsATextStickerThatTypingRewrites() throws Exception {
        PictureEditActivity editor = openFromGallery("文字");
        Fragment text = panel(editor, "TextStickerFragment");
        assertNotNull(text);
        StickerView stick = view(editor, "stick");
        assertEquals(1, stick.getStickers().size());
        assertEquals("双击修改", ((TextSticker) stick.getStickers().get(0)).getText());

        android.widget.EditText edit = getField(getField(text, "binding"), "edit");
        edit.setText("Hello");
        idle(100);
        assertEquals(1, stick.getStickers().size());
        assertEquals("Hello", ((TextSticker) stick.getStickers().get(0)).getText());
        clickApply(text);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof StickRecordBean);
        undo(editor);
        assertTrue(stick.getStickers().isEmpty());
    }

    @Test
    public void graffitiCardTurnsTheStrokeIntoASticker() throws Exception {
        PictureEditActivity editor = openFromGallery("涂鸦笔");
        Fragment graffiti = panel(editor, "graffitiFragment");
        assertNotNull(graffiti);
        // The placeholder layout stacks its views; the canvas keeps the picture's size the editor gave it.
        ja.burhanrashid52.photoeditor.PhotoEditorView canvas = view(editor, "graffitiview");
        ((android.widget.LinearLayout.LayoutParams) canvas.getLayoutParams()).weight = 0;
        canvas.requestLayout();
        idle(100);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        stroke(canvas.getDrawingView(), width / 5f, width * 4 / 5f, height / 2f);

        clickApply(graffiti);
        idle(500);
        StickerView stick = view(editor, "stick");
        assertEquals(1, stick.getStickers().size());
        assertTrue(stick.getStickers().get(0).getStickerName().contains("Graffiti"));
        Bitmap drawn = stick.getStickers().get(0).getBitmapEntity().getBitmap();
        assertTrue(Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)) > 0);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof StickRecordBean);
    }

    @Test
    public void portraitCardSlimsTheBodyOnThePreviewAndPushesItsRecord() throws Exception {
        PictureEditActivity editor = openFromGallery("人像");
        Fragment person = panel(editor, "PersonFragment");
        assertNotNull(person);
        Object binding = getField(person, "binding");
        RecyclerView tools = getField(binding.getClass().getField("personBottomTab").get(binding), "recyclerView");
        waitFor(() -> layOut(tools).findViewHolderForAdapterPosition(5) != null);
        layOut(tools).findViewHolderForAdapterPosition(5).itemView.performClick();
        idle(100);
        // 瘦身's slider, three quarters along.
        SeekBar seekBar = (SeekBar) ((android.view.ViewGroup) binding.getClass().getField("seeFat").get(binding)).getChildAt(1);
        seekBar.setProgress(75);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        List<com.cyranor.filter.glfilter.base.WeightFilter> weight = preview(editor).getWeightFilterList();
        assertEquals(1, weight.size());
        assertEquals(0.015f, weight.get(0).getAmount(), 0.0001f);

        clickApply(person);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof com.elvitec.picture.edit.record.PersonRecordBean);
        undo(editor);
        assertTrue(preview(editor).getWeightFilterList().isEmpty());
    }

    @Test
    public void templateFromItsDetailPageSetsItsFilterAndUndoClearsIt() throws Exception {
        // The gallery the template detail page opens: entrance 14 with the template and its label.
        PictureEditActivity editor = openFromGallery(new EntranceEntity().setTemplateId(601).setLabelId(6).setRetouch(true).setJumpEntrance(14));
        Fragment template = panel(editor, "TemplateFragment");
        assertNotNull(template);
        // The template's package is downloaded and unpacked, and its lookup table set on the preview.
        GLImageSurfaceView preview = preview(editor);
        waitFor(() -> preview.getTempGlImage512LookupTableFiltersList().size() == 1);
        assertTrue(preview.getTempGlImage512LookupTableFiltersList().get(0).getLutPath().endsWith("film/lut.png"));
        idle(300);
        clickApply(template);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof com.elvitec.picture.edit.record.TemplateRecordBean);
        undo(editor);
        waitFor(() -> preview.getTempGlImage512LookupTableFiltersList().isEmpty());
    }

    @Test
    public void autoBeautyCardSetsTheChosenAdjustmentOnThePreviewAndUndoRedoRecordIt() throws Exception {
        PictureEditActivity editor = openFromGallery("智能美化");
        Fragment beauty = panel(editor, "AutoBeautyFragment");
        assertNotNull(beauty);
        Object tab = getField(beauty, "binding").getClass().getField("personBottomTab").get(getField(beauty, "binding"));
        // The server's presets reach the panel, then 提亮 is picked.
        waitFor(() -> {
            try {
                return getField(tab, "params") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView strengths = getField(tab, "recyclerView");
        waitFor(() -> layOut(strengths).findViewHolderForAdapterPosition(2) != null);
        layOut(strengths).findViewHolderForAdapterPosition(2).itemView.performClick();
        List<com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter> adjust = preview(editor).getAdjustFiltersList();
        assertEquals(1, adjust.size());
        assertEquals(com.cyranor.filter.glfilter.adjust.bean.AdjustParam.AdJustStrength.SMALL, adjust.get(0).getAdJustStrength());
        assertEquals(25, adjust.get(0).getImageParams().getBrightness());

        clickApply(beauty);
        assertTrue(history(editor).get(history(editor).size() - 1) instanceof com.elvitec.picture.edit.record.BeautyRecordBean);
        undo(editor);
        assertTrue(preview(editor).getAdjustFiltersList().isEmpty());
        redo(editor);
        assertEquals(1, preview(editor).getAdjustFiltersList().size());
    }

    @Test
    public void saveWritesThePictureAndOpensTheFinishPage() throws Exception {
        PictureEditActivity editor = openFromGallery("");
        // The picked picture is on the preview, scaled to the screen.
        Bitmap shown = preview(editor).mBitmap;
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(Color.WHITE, shown.getPixel(2, 2));
        String path = save(editor);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(40, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(20, 20));
        assertEquals(Color.WHITE, saved.getPixel(2, 2));
    }
}
