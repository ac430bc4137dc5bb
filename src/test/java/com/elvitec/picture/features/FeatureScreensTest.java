package com.elvitec.picture.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribero.camera.app.AppViewModel;
import com.bribero.camera.ui.main.MainFrag;
import com.elvitec.PictureApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.databinding.ActivityPictureEditBinding;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.page.FindFragmentViewModel;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.picture.puzzle.edit.PuzzleNewEditActivity;
import com.elvitec.picture.puzzle.edit.PuzzleNewEditModel;
import com.elvitec.picture.puzzle.finish.PuzzleFinishActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.puzzle.preview.PhotoPreViewActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.volcano.cartoon.DealCartoonActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.web.WebActionUtil;
import com.elvitec.picture.widget.MoveView;
import com.seldeno.lib_base.BaseApp;
import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.store.StoreImpl;
import com.squareup.picasso.Picasso;
import com.zentetix.framework.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.url2.UrlConfig;
import stubserver.Screens;
import stubserver.StubServer;

/**
 * The feature screens as the camera app's home, the home page's find tab and the push router open
 * them, with pictures in the media store and the stub server behind the app's host: the picker
 * hands on the tapped picture, a cutout, a collage and a cartoon end in a saved picture that is
 * shown, and the template page shows the server's templates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication.class)
public class FeatureScreensTest {

    private static boolean picassoStarted;
    private StubServer server;
    private TestMedia media;

    /** What the app's own Application sets up before a page shows; storage and phone granted. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setCoid(app.getString(R.string.qtcx_coid));
        BaseApp.Companion.setBaseNcoid(app.getString(R.string.qtcx_ncoid));
        PrefsUtil.init(app, "PREFS_DB", Context.MODE_PRIVATE);
        StoreImpl.getInstance().init(app);
        CommonApplication.initApplication(app);
        // Picasso's own provider starts it in the app; the test's manifest has no library providers.
        if (!picassoStarted) {
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
            picassoStarted = true;
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        server = StubServer.start(0);
        UrlConfig.INSTANCE.init(server.baseUrl(), server.baseUrl(), "", "", "", "", "", "");
        media = TestMedia.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper and background work for up to 10 s until the condition holds. */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 200 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            held = done.getAsBoolean();
        }
        assertTrue(what, held);
    }

    /** Waits for the next page started and checks it is the expected one. */
    private static Intent started(Class<? extends Activity> page) throws Exception {
        Intent[] next = new Intent[1];
        await("a page started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static <T extends Activity> T opened(Class<T> page) throws Exception {
        return Robolectric.buildActivity(page, started(page)).setup().get();
    }

    /** The find tab, the first page of the home screen. */
    private static FindFragmentViewModel findTab() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (FindFragmentViewModel) ReflectionHelpers.getField(FragmentFactory.getHomeFragment(0), "viewModel");
    }

    /** Taps the picture at the position of the picker's grid. */
    private static void tapPicture(GalleryActivity gallery, int position) throws Exception {
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        await("pictures listed", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        DataBindingUtil.getBinding(item).executePendingBindings();
        item.findViewById(R.id.layout).performClick();
    }

    private static Bitmap saved(Intent finish) {
        String path = ((EntranceEntity) finish.getSerializableExtra("ENTRANCE_KEY")).getPath();
        assertTrue(path, new File(path).isFile());
        return BitmapFactory.decodeFile(path);
    }

    @Test
    public void cameraHomesPickerListsTheStoreAndHandsTheTappedPictureToTheEditor() throws Exception {
        File older = media.add("older.png", Color.RED, 60, 80);
        media.add("newer.png", Color.BLUE, 60, 80);
        PictureApplication.appViewModel = new AppViewModel();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFrag frag = new MainFrag();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        frag.requireView().findViewById(com.elvitec.camera.R.id.sll_item2).performClick();
        GalleryActivity gallery = opened(GalleryActivity.class);
        tapPicture(gallery, 1);
        Intent edit = started(PictureEditActivity.class);
        assertEquals(older.getAbsolutePath(), ((EntranceEntity) edit.getSerializableExtra("ENTRANCE_KEY")).getPath());
    }

    @Test
    public void cutoutOfThePickedPictureIsSaved() throws Exception {
        media.add("person.png", Color.RED, 60, 80);
        findTab().openSmart();
        GalleryActivity gallery = opened(GalleryActivity.class);
        tapPicture(gallery, 0);
        SmartCutoutActivity cutout = opened(SmartCutoutActivity.class);
        SmartCutoutViewModel viewModel = (SmartCutoutViewModel) ReflectionHelpers.getField(cutout, "viewModel");
        await("cut out", () -> viewModel.mPath.get().contains("person_partition"));
        viewModel.checkSmartSave();
        Bitmap result = saved(started(FinishActivity.class));
        // The picture went up as a JPEG, so its red is near full.
        int middle = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 240 && Color.green(middle) < 16 && Color.blue(middle) < 16);
    }

    @Test
    public void collageOfTheChosenPicturesIsSaved() throws Exception {
        media.add("left.png", Color.RED, 60, 60);
        media.add("right.png", Color.BLUE, 60, 60);
        findTab().openPuzzleGallery(true);
        PuzzleGalleryActivity gallery = opened(PuzzleGalleryActivity.class);
        PuzzleGalleryViewModel viewModel = (PuzzleGalleryViewModel) ReflectionHelpers.getField(gallery, "viewModel");
        await("pictures listed", () -> viewModel.galleryItemAdapter.get().getData().size() == 2);
        viewModel.picker(viewModel.galleryItemAdapter.get().getData().get(0), 0);
        viewModel.picker(viewModel.galleryItemAdapter.get().getData().get(1), 1);
        await("layouts offered", () -> viewModel.pickAdapter.get().getItemCount() > 0 && viewModel.pickBitmaps.get().size() == 2);
        viewModel.insertPuzzle(0, viewModel.pickAdapter.get().getData().get(0));

        PuzzleNewEditModel editModel = (PuzzleNewEditModel) ReflectionHelpers.getField(opened(PuzzleNewEditActivity.class), "viewModel");
        await("pictures placed", () -> editModel.mPieces != null && editModel.mPieces.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        editModel.savePuzzle();
        Bitmap collage = saved(started(PuzzleFinishActivity.class));
        int reds = 0, blues = 0;
        for (int x = 0; x < collage.getWidth(); x += 4) {
            for (int y = 0; y < collage.getHeight(); y += 4) {
                int pixel = collage.getPixel(x, y);
                reds += Color.red(pixel) > 240 && Color.blue(pixel) < 16 ? 1 : 0;
                blues += Color.blue(pixel) > 240 && Color.red(pixel) < 16 ? 1 : 0;
            }
        }
        assertTrue(reds + " red, " + blues + " blue", reds > 0 && blues > 0);
    }

    @Test
    public void puzzlePreviewShowsTheTappedPictureAndEditsTheChosenOnes() throws Exception {
        File older = media.add("older.png", Color.RED, 60, 60);
        media.add("newer.png", Color.BLUE, 60, 60);
        findTab().openPuzzleGallery(true);
        PuzzleGalleryActivity gallery = opened(PuzzleGalleryActivity.class);
        PuzzleGalleryViewModel viewModel = (PuzzleGalleryViewModel) ReflectionHelpers.getField(gallery, "viewModel");
        await("pictures listed", () -> viewModel.galleryItemAdapter.get().getData().size() == 2);
        viewModel.picker(viewModel.galleryItemAdapter.get().getData().get(0), 0);
        // The item's preview control, the second view of its column.
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View item = grid.findViewHolderForAdapterPosition(1).itemView;
        DataBindingUtil.getBinding(item).executePendingBindings();
        ((android.view.ViewGroup) ((android.view.ViewGroup) item).getChildAt(0)).getChildAt(1).performClick();

        Intent preview = started(PhotoPreViewActivity.class);
        assertEquals(257, shadowOf(gallery).getNextStartedActivityForResult().requestCode);
        // A device hands the page a copy of the extras, not the gallery's own chosen list.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        preview.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PhotoPreViewModel previewModel = (PhotoPreViewModel) ReflectionHelpers.getField(
                Robolectric.buildActivity(PhotoPreViewActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get(), "viewModel");
        await("pictures paged", () -> previewModel.titleCount.get() == 2);
        assertEquals(older.getAbsolutePath(), previewModel.vPagerAdapter.get().getData().get(previewModel.currentPosition.get()).getImgPath());
        previewModel.picker();
        previewModel.insertEdit();
        PuzzleEditViewModel editModel = (PuzzleEditViewModel) ReflectionHelpers.getField(opened(PuzzleEditActivity.class), "viewModel");
        await("pictures placed", () -> editModel.picData.get() != null && editModel.picData.get().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        editModel.savePuzzle();
        Bitmap collage = saved(started(FinishActivity.class));
        // The newer, blue picture takes the first place, left of the red one.
        String row = "";
        for (int x = 0; x < collage.getWidth(); x++) {
            int pixel = collage.getPixel(x, collage.getHeight() / 2);
            String colour = Color.blue(pixel) > 240 && Color.red(pixel) < 16 ? "B" : Color.red(pixel) > 240 && Color.blue(pixel) < 16 ? "R" : "";
            row += row.endsWith(colour) ? "" : colour;
        }
        assertEquals("BR", row);
    }

    @Test
    public void cartoonOfThePickedPictureIsShown() throws Exception {
        media.add("face.png", Color.rgb(70, 150, 30), 60, 80);
        findTab().openCartoon();
        // The cartoon's picker shows the camera first.
        tapShownPicture(opened(GalleryActivity.class), 1);
        opened(DealCartoonActivity.class);
        Intent finish = started(CartoonFinishActivity.class);
        // The server's cartoon stand-in sends the picture back in flat colours, four levels a channel.
        int cartoon = Color.rgb(85, 170, 0);
        assertEquals(cartoon, saved(finish).getPixel(30, 40));
        CartoonFinishActivity page = Robolectric.buildActivity(CartoonFinishActivity.class, finish).setup().get();
        ImageView shown = page.findViewById(R.id.iv);
        await("result shown", () -> shown.getDrawable() instanceof BitmapDrawable && shown.isShown() && shown.getHeight() > 0);
        Bitmap picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(cartoon, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }

    /** Taps the picture at the position of the picker's grid, once the grid shows it. */
    private static void tapShownPicture(GalleryActivity gallery, int position) throws Exception {
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        await("picture shown", () -> grid.findViewHolderForAdapterPosition(position) != null);
        Screens.click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout));
    }

    @Test
    public void pushedTemplateIsUsedOnThePickedPicture() throws Exception {
        media.add("photo.png", Color.rgb(200, 120, 60), 60, 80);
        Intent push = new Intent().putExtra("SmarTtype", 0).putExtra("UMENG_PUSH_LABEL_ID", 6).putExtra("UMENG_PUSH_TEMPLATE_ID", 601)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WebActionUtil.getInstance().checkAppointmentPage(RuntimeEnvironment.getApplication(),
                "https://18guanjia.com/agency?page=TemplateDetailActivity", push);
        TemplateDetailActivity page = opened(TemplateDetailActivity.class);
        TemplateDetailViewModel viewModel = (TemplateDetailViewModel) ReflectionHelpers.getField(page, "viewModel");
        await("templates loaded", () -> viewModel.templateAdapter.get().getData().size() == 2);
        // The pushed template first, then the rest of its label.
        List<?> templates = viewModel.templateAdapter.get().getData();
        assertEquals(601, ((com.elvitec.picture.entity.LabelSourceEntity) templates.get(0)).getId());
        assertEquals(602, ((com.elvitec.picture.entity.LabelSourceEntity) templates.get(1)).getId());
        // Its page offers its filter, the one part the template holds.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) page.findViewById(R.id.viewpager2)).getChildAt(0);
        await("template shown", () -> pages.findViewHolderForAdapterPosition(0) != null);
        View shown = pages.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shown.findViewById(R.id.filter).isShown() && !shown.findViewById(R.id.sticker).isShown());

        Screens.click(page.findViewById(R.id.use_template));
        tapShownPicture(opened(GalleryActivity.class), 0);
        Intent edit = started(PictureEditActivity.class);
        EntranceEntity entrance = (EntranceEntity) edit.getSerializableExtra("ENTRANCE_KEY");
        assertEquals(601, entrance.getTemplateId());
        assertEquals(6, entrance.getLabelId());
        PictureEditActivity editor = Robolectric.buildActivity(PictureEditActivity.class, edit).setup().get();
        // The editor downloads the template's package and sets its lookup table on the picture.
        MoveView picture = ((ActivityPictureEditBinding) ReflectionHelpers.getField(editor, "binding")).ivLater;
        await("template used", () -> picture.getTempGlImage512LookupTableFiltersList().size() == 1);
        assertTrue(picture.getTempGlImage512LookupTableFiltersList().get(0).getLutPath().endsWith("film/lut.png"));
    }
}
