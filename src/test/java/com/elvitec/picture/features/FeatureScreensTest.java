package com.elvitec.picture.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.page.FindFragmentViewModel;
import com.elvitec.picture.puzzle.edit.PuzzleNewEditActivity;
import com.elvitec.picture.puzzle.edit.PuzzleNewEditModel;
import com.elvitec.picture.puzzle.finish.PuzzleFinishActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.volcano.cartoon.DealCartoonActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.web.WebActionUtil;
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

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.url2.UrlConfig;
import stubserver.StubServer;

/**
 * The feature screens as the home page's find tab and the push router open them, with pictures in
 * the media store and the stub server behind the app's host: a cutout, a collage and a cartoon end
 * in a saved picture, and the template page shows the server's templates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication.class)
public class FeatureScreensTest {

    private StubServer server;
    private TestMedia media;

    @Before
    public void setUp() throws Exception {
        GalleryTest.grantStorage();
        server = StubServer.start(0);
        UrlConfig.INSTANCE.init(server.baseUrl(), server.baseUrl(), "", "", "", "", "", "");
        media = TestMedia.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static Object field(Object owner, String name) throws Exception {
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

    /** Runs the main looper and background work for up to 10 s until the condition holds. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 200 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            held = done.getAsBoolean();
        }
        assertTrue(what, held);
    }

    static void await(java.util.function.Supplier<String> what, BooleanSupplier done) throws InterruptedException {
        try {
            await("", done);
        } catch (AssertionError e) {
            throw new AssertionError(what.get());
        }
    }

    /** Waits for the next page started, checks it is the expected one and opens it. */
    static <T extends Activity> T opened(Class<T> page) throws Exception {
        Intent[] next = new Intent[1];
        await("a page started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(page, next[0]).setup().get();
    }

    static Intent started(Class<? extends Activity> page) throws Exception {
        Intent[] next = new Intent[1];
        await("a page started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The find tab, the first page of the home screen. */
    private static FindFragmentViewModel findTab() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (FindFragmentViewModel) field(FragmentFactory.getHomeFragment(0), "viewModel");
    }

    /** Taps the picture at the position of the picker's grid. */
    private static void tapPicture(GalleryActivity gallery, int position) throws Exception {
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        await("pictures listed", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        androidx.databinding.DataBindingUtil.getBinding(item).executePendingBindings();
        item.findViewById(R.id.layout).performClick();
    }

    private static Bitmap saved(Intent finish) {
        String path = ((EntranceEntity) finish.getSerializableExtra("ENTRANCE_KEY")).getPath();
        assertTrue(path, new File(path).isFile());
        return BitmapFactory.decodeFile(path);
    }

    @Test
    public void cutoutOfThePickedPictureIsSaved() throws Exception {
        media.add("person.png", Color.RED, 60, 80);
        findTab().openSmart();
        GalleryActivity gallery = opened(GalleryActivity.class);
        tapPicture(gallery, 0);
        SmartCutoutActivity cutout = opened(SmartCutoutActivity.class);
        SmartCutoutViewModel viewModel = (SmartCutoutViewModel) field(cutout, "viewModel");
        await(() -> "cut out: " + viewModel.mPath.get() + " " + viewModel.smarting.get(), () -> viewModel.mPath.get().contains("person_partition"));
        viewModel.checkSmartSave();
        Bitmap result = saved(started(FinishActivity.class));
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void collageOfTheChosenPicturesIsSaved() throws Exception {
        media.add("left.png", Color.RED, 60, 60);
        media.add("right.png", Color.BLUE, 60, 60);
        findTab().openPuzzleGallery(true);
        PuzzleGalleryActivity gallery = opened(PuzzleGalleryActivity.class);
        PuzzleGalleryViewModel viewModel = (PuzzleGalleryViewModel) field(gallery, "viewModel");
        await("pictures listed", () -> viewModel.galleryItemAdapter.get().getData().size() == 2);
        viewModel.picker(viewModel.galleryItemAdapter.get().getData().get(0), 0);
        viewModel.picker(viewModel.galleryItemAdapter.get().getData().get(1), 1);
        await(() -> "layouts offered: " + viewModel.pickAdapter.get().getItemCount() + " " + viewModel.pickBitmaps.get().size() + " " + viewModel.selectedPath.get(), () -> viewModel.pickAdapter.get().getItemCount() > 0 && viewModel.pickBitmaps.get().size() == 2);
        viewModel.insertPuzzle(0, viewModel.pickAdapter.get().getData().get(0));

        PuzzleNewEditActivity edit = opened(PuzzleNewEditActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((PuzzleNewEditModel) field(edit, "viewModel")).savePuzzle();
        Bitmap collage = saved(started(PuzzleFinishActivity.class));
        int reds = 0, blues = 0;
        for (int x = 0; x < collage.getWidth(); x += 4) {
            for (int y = 0; y < collage.getHeight(); y += 4) {
                reds += collage.getPixel(x, y) == Color.RED ? 1 : 0;
                blues += collage.getPixel(x, y) == Color.BLUE ? 1 : 0;
            }
        }
        assertTrue(reds + " red, " + blues + " blue", reds > 0 && blues > 0);
    }

    @Test
    public void cartoonOfThePickedPictureIsShown() throws Exception {
        media.add("face.png", Color.GREEN, 60, 80);
        findTab().openCartoon();
        // The cartoon's picker shows the camera first.
        tapPicture(opened(GalleryActivity.class), 1);
        opened(DealCartoonActivity.class);
        Intent finish = started(CartoonFinishActivity.class);
        assertEquals(Color.GREEN, saved(finish).getPixel(30, 40));
        Robolectric.buildActivity(CartoonFinishActivity.class, finish).setup();
    }

    @Test
    public void pushedTemplateLinkShowsTheServersTemplates() throws Exception {
        Intent push = new Intent().putExtra("SmarTtype", 0).putExtra("UMENG_PUSH_LABEL_ID", 1).putExtra("UMENG_PUSH_TEMPLATE_ID", 101)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WebActionUtil.getInstance().checkAppointmentPage(RuntimeEnvironment.getApplication(),
                "https://18guanjia.com/agency?page=TemplateDetailActivity", push);
        TemplateDetailActivity page = opened(TemplateDetailActivity.class);
        TemplateDetailViewModel viewModel = (TemplateDetailViewModel) field(page, "viewModel");
        await("templates loaded", () -> viewModel.templateAdapter.get().getData().size() == 2);
        List<?> templates = viewModel.templateAdapter.get().getData();
        assertEquals(101, ((com.elvitec.picture.entity.LabelSourceEntity) templates.get(0)).getId());
        assertEquals(102, ((com.elvitec.picture.entity.LabelSourceEntity) templates.get(1)).getId());
    }
}
