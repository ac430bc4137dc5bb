package com.elvitec.picture.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.control;
import static stubserver.Screens.frame;
import static stubserver.Screens.word;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.ad.video.VideoDialogActivity;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.databinding.ActivityPictureEditBinding;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.databinding.FindFragmentLayoutBinding;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.AlbumInfoEntity;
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
import com.elvitec.picture.puzzle.preview.PhotoPreViewActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.picture.service.GalleryService;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.volcano.cartoon.DealCartoonActivity;
import com.elvitec.picture.volcano.edit.CartoonHeadEditActivity;
import com.elvitec.picture.volcano.edit.NewYearHeadEditActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.volcano.finish.CartoonHeadFinishActivity;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;
import com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.web.WebActionUtil;
import com.elvitec.picture.widget.MoveView;
import com.seldeno.lib_base.BaseApp;
import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.store.StoreImpl;
import com.squareup.picasso.Picasso;
import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.framework.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.url2.UrlConfig;
import stubserver.Screens;
import stubserver.StubServer;

/**
 * The feature screens as the home page's find tab and the push router open them, with pictures in
 * the media store and the stub server behind the app's host: a cutout, a collage and a cartoon end in a saved picture that is
 * shown (the cartoon also made into an avatar), and a template of the server's is used on a
 * picture that is saved with it.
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
        // Each test has an Application of its own; AndroidX keeps the first in a static factory.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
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
            Thread.sleep(50);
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

    /** The older home shell, opened on its first page, the find tab. */
    private static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** Whether a user sees the view: shown, of some size and inside its window. */
    private static boolean visible(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The shown view under the root that the word describes. */
    private static View described(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Drags a finger from right to left across the list, as a user brings its next items in. */
    private static void swipeLeft(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float y = at[1] + list.getHeight() / 2f, from = at[0] + list.getWidth() * 0.9f, to = at[0] + list.getWidth() * 0.3f;
        long time = SystemClock.uptimeMillis();
        View window = list.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the item of the list that reads the word, swiping the list along until it shows. */
    private static void tapItem(RecyclerView list, String word) throws Exception {
        await("list filled", () -> list.getChildCount() > 0);
        for (int swipes = 0; swipes < 3 && word(list, word) == null; swipes++) {
            swipeLeft(list);
        }
        View shown = word(list, word);
        assertTrue(word + " not in the list", shown != null);
        Screens.click(list.findContainingItemView(shown));
    }

    /** Taps an entry of the find tab's function strip, as its name reads. */
    private static void openFunction(HomeActivity home, String name) throws Exception {
        FindFragmentLayoutBinding find = ReflectionHelpers.getField(FragmentFactory.getHomeFragment(0), "binding");
        tapItem(find.functionBottom.findViewById(R.id.recycler), name);
    }

    /** Taps the picture at the position of the picker's grid. */
    private static void tapPicture(GalleryActivity gallery, int position) throws Exception {
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        await("pictures listed", () -> grid.findViewHolderForAdapterPosition(position) != null);
        Screens.click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout));
    }

    private static Bitmap saved(Intent finish) {
        String path = ((EntranceEntity) finish.getSerializableExtra("ENTRANCE_KEY")).getPath();
        assertTrue(path, new File(path).isFile());
        return BitmapFactory.decodeFile(path);
    }

    /** Counts the sampled pixels of the picture near the colour. */
    private static int pixels(Bitmap picture, int colour) {
        int count = 0;
        for (int x = 0; x < picture.getWidth(); x += 4) {
            for (int y = 0; y < picture.getHeight(); y += 4) {
                int pixel = picture.getPixel(x, y);
                count += Math.abs(Color.red(pixel) - Color.red(colour)) < 16 && Math.abs(Color.green(pixel) - Color.green(colour)) < 16
                        && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 16 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void olderHomeShellShowsItsFivePagesLists() throws Exception {
        HomeActivity home = home();
        ViewGroup tabs = home.findViewById(R.id.group_button);
        // The find tab: the function strip, and under it the server's template labels.
        await("find tab", () -> visible(FragmentFactory.getHomeFragment(0).requireView()));
        View find = FragmentFactory.getHomeFragment(0).requireView();
        assertTrue(visible(word(find, "简易拼图")));
        await("labels on the find tab", () -> word(find, "Same style") != null);
        // The template tab: the server's labels; its second label lists the server's template.
        Screens.click(tabs.getChildAt(1));
        View templates = FragmentFactory.getHomeFragment(1).requireView();
        await("labels on the template tab", () -> word(templates, "Same style") != null);
        Screens.click(control(word(templates, "Same style")));
        await("the label's template", () -> frame(templates) && word(templates, "film") != null);
        // The caller-show tab: the server's shows.
        Screens.click(tabs.getChildAt(2));
        RecyclerView shows = FragmentFactory.getHomeFragment(4).requireView().findViewById(R.id.recycler);
        await("caller shows", () -> shows.getChildCount() > 0 && visible(shows.getChildAt(0)));
        // The discover tab: its three entries.
        Screens.click(tabs.getChildAt(3));
        RecyclerView discover = (RecyclerView) ((ViewGroup) FragmentFactory.getHomeFragment(3).requireView()).getChildAt(1);
        await("discover entries", () -> discover.getChildCount() == 3 && visible(discover.getChildAt(2)));
        // The mine tab: the member features, and the price of the server's member package.
        Screens.click(tabs.getChildAt(4));
        View mine = FragmentFactory.getHomeFragment(2).requireView();
        await("member price", () -> word(mine, "98.0元/年") != null);
        assertTrue(visible(word(mine, "Anime wallpapers")));
    }

    @Test
    public void cutoutOfThePickedPictureIsSavedAndShownOnTheChosenColour() throws Exception {
        media.add("person.png", Color.RED, 240, 320);
        openFunction(home(), "趣味抠图");
        tapPicture(opened(GalleryActivity.class), 0);
        SmartCutoutActivity cutout = opened(SmartCutoutActivity.class);
        SmartCutoutViewModel viewModel = (SmartCutoutViewModel) ReflectionHelpers.getField(cutout, "viewModel");
        await("cut out", () -> viewModel.mPath.get().contains("person_partition"));
        Screens.click(cutout.findViewById(R.id.ll_save));
        Bitmap result = saved(started(FinishActivity.class));
        // The person, sent up as a JPEG and given back whole.
        int middle = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 240 && Color.green(middle) < 16 && Color.blue(middle) < 16);

        tapItem(cutout.findViewById(R.id.smart_bottom_tab).findViewById(R.id.recycler), "纯色背景");
        await("colours offered", () -> ShadowDialog.getLatestDialog() != null && word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "紫色") != null);
        Dialog colours = ShadowDialog.getLatestDialog();
        tapItem((RecyclerView) ((ViewGroup) colours.findViewById(R.id.rcv_layout)).getChildAt(0), "紫色");
        Screens.click(colours.findViewById(R.id.dialog_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The page shows the person on the purple the user chose, in the room the code measured.
        View area = cutout.findViewById(R.id.stick);
        assertEquals(viewModel.top, area.getHeight());
        Bitmap shown = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(shown));
        assertTrue("purple and red", pixels(shown, cutout.getResources().getColor(R.color.color_d695fb)) > 0 && pixels(shown, Color.RED) > 0);
        Screens.click(cutout.findViewById(R.id.ll_save));
        // The saved picture is composed at the area's size through GL, which the test device lacks.
        Bitmap composed = saved(started(FinishActivity.class));
        assertEquals(area.getWidth() + "x" + area.getHeight(), composed.getWidth() + "x" + composed.getHeight());
    }

    /** A user who leaves the picker while it still lists pictures finds all of them there on coming back. */
    @Test
    public void pickerListsEveryPictureAfterTheUserLeavesAndComesBack() throws Exception {
        for (int i = 0; i < 120; i++) {
            media.add("photo" + i + ".png", Color.GREEN, 8, 8);
        }
        openFunction(home(), "趣味抠图");
        ActivityController<GalleryActivity> picker = Robolectric.buildActivity(GalleryActivity.class, started(GalleryActivity.class)).setup();
        // The home key at once, and back to the picker.
        picker.pause().stop().restart().start().resume();
        RecyclerView grid = picker.get().findViewById(R.id.recycler);
        await("every picture listed", () -> grid.getAdapter().getItemCount() == 120);
    }

    /** An album the user chose is offered as the default album once the album list closes, and checking it saves it. */
    @Test
    public void chosenAlbumIsOfferedAndSavedAsTheDefaultAlbum() throws Exception {
        media.add("photo.png", Color.GREEN, 8, 8);
        openFunction(home(), "趣味抠图");
        GalleryActivity gallery = opened(GalleryActivity.class);
        View title = gallery.findViewById(R.id.tv_content), right = gallery.findViewById(R.id.rl_right);
        Screens.click(title);
        tapItem(gallery.findViewById(R.id.rv_list), "Pictures");
        Screens.click(title);
        Screens.click(title);
        await("default album offered", () -> visible(right));
        Screens.click(right);
        assertEquals("Pictures", PrefsUtil.getInstance().getString("SELECTED_PICTURE_KEY", ""));
    }

    @Test
    public void collageOfTheChosenPicturesIsSaved() throws Exception {
        media.add("left.png", Color.RED, 60, 60);
        media.add("right.png", Color.BLUE, 60, 60);
        openFunction(home(), "简易拼图");
        PuzzleGalleryActivity gallery = opened(PuzzleGalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        await("pictures listed", () -> grid.getChildCount() == 2);
        Screens.click(grid.getChildAt(0));
        Screens.click(grid.getChildAt(1));
        await("two chosen", () -> word(gallery.getWindow().getDecorView(), "(2/9)") != null);
        // The layouts for the chosen pictures, in the strip under the count.
        ViewGroup chosen = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.bottom_layout)).getChildAt(1);
        RecyclerView layouts = (RecyclerView) chosen.getChildAt(0);
        await("layouts offered", () -> layouts.getChildCount() > 0 && visible(layouts.getChildAt(0)));
        // Each layout shows both pictures, the first too, whose cell showed the first picture alone before.
        for (int i = 0; i < layouts.getChildCount(); i++) {
            View cell = layouts.getChildAt(i);
            Bitmap shown = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
            cell.draw(new Canvas(shown));
            assertTrue("red and blue in layout " + i, pixels(shown, Color.RED) > 0 && pixels(shown, Color.BLUE) > 0);
        }
        Screens.click(layouts.getChildAt(0));

        PuzzleNewEditActivity edit = opened(PuzzleNewEditActivity.class);
        PuzzleNewEditModel editModel = (PuzzleNewEditModel) ReflectionHelpers.getField(edit, "viewModel");
        await("pictures placed", () -> editModel.mPieces != null && editModel.mPieces.size() == 2);
        // A first collage shows how to use it until the user has seen it.
        Screens.click(edit.findViewById(R.id.know));
        Screens.click(control(word(edit.getWindow().getDecorView(), "Save")));
        Intent finish = started(PuzzleFinishActivity.class);
        Bitmap collage = saved(finish);
        assertTrue("red and blue", pixels(collage, Color.RED) > 0 && pixels(collage, Color.BLUE) > 0);
    }

    @Test
    public void puzzlePreviewShowsTheTappedPictureAndEditsTheChosenOnes() throws Exception {
        File older = media.add("older.png", Color.RED, 60, 60);
        media.add("newer.png", Color.BLUE, 60, 60);
        openFunction(home(), "简易拼图");
        PuzzleGalleryActivity gallery = opened(PuzzleGalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        await("pictures listed", () -> grid.getChildCount() == 2);
        Screens.click(grid.getChildAt(0));
        // The older picture's preview control.
        Screens.click(described(grid.getChildAt(1), "Preview"));

        Intent preview = started(PhotoPreViewActivity.class);
        assertEquals(257, shadowOf(gallery).getNextStartedActivityForResult().requestCode);
        // A device hands the page a copy of the extras, not the gallery's own chosen list.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        preview.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PhotoPreViewActivity page = Robolectric.buildActivity(PhotoPreViewActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        PhotoPreViewModel previewModel = (PhotoPreViewModel) ReflectionHelpers.getField(page, "viewModel");
        await("pictures paged", () -> previewModel.titleCount.get() == 2);
        // The page shown is the tapped picture, the one the title counts.
        ViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(older.getAbsolutePath(), previewModel.vPagerAdapter.get().getData().get(pager.getCurrentItem()).getImgPath());
        assertEquals((pager.getCurrentItem() + 1) + "/2", previewModel.title.get());
        Screens.click(control(word(page.getWindow().getDecorView(), "Pick")));
        Screens.click(control(word(page.getWindow().getDecorView(), "Make collage")));
        PuzzleEditActivity edit = opened(PuzzleEditActivity.class);
        PuzzleEditViewModel editModel = (PuzzleEditViewModel) ReflectionHelpers.getField(edit, "viewModel");
        await("pictures placed", () -> editModel.picData.get() != null && editModel.picData.get().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(edit.findViewById(R.id.tv_save));
        Intent finish = started(FinishActivity.class);
        Bitmap collage = saved(finish);
        // The newer, blue picture takes the first place, left of the red one.
        String row = "";
        for (int x = 0; x < collage.getWidth(); x++) {
            int pixel = collage.getPixel(x, collage.getHeight() / 2);
            String colour = Color.blue(pixel) > 240 && Color.red(pixel) < 16 ? "B" : Color.red(pixel) > 240 && Color.blue(pixel) < 16 ? "R" : "";
            row += row.endsWith(colour) ? "" : colour;
        }
        assertEquals("BR", row);
    }

    /** Drags a finger from the top of the view up the screen, as a user pulls a sheet up. */
    private static void swipeUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, from = at[1] + 40, to = 100;
        long time = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cartoonOfThePickedPictureIsShownAndSavedAfterTheRewardVideo() throws Exception {
        media.add("face.png", Color.rgb(70, 150, 30), 60, 80);
        // The switches the app fetches as it starts; the server's turn the cartoon entry on.
        DataService.doNormalMarketSwitchByOnce(DataService.getInstance().getCommonSwitch(2).blockingFirst().getApkList());
        // The ad module's host and the app's version, as the app's start sets them.
        BaseApp.Companion.setVersion(1033);
        BaseApp.Companion.setVersionName("2.0.6");
        BiddingAdApplication.initApplication(RuntimeEnvironment.getApplication(), server.baseUrl(), server.baseUrl(), server.baseUrl(), false);
        home();
        FindFragmentLayoutBinding find = ReflectionHelpers.getField(FragmentFactory.getHomeFragment(0), "binding");
        // Pulled up, the find tab's sheet shows the function strip at its top.
        await("sheet shown", () -> visible(find.nestedView));
        swipeUp(find.nestedView);
        tapItem(find.functionToTab.findViewById(R.id.recycler), "图片漫画风");
        // The cartoon's picker shows the camera first.
        tapPicture(opened(GalleryActivity.class), 1);
        DealCartoonActivity deal = opened(DealCartoonActivity.class);
        Intent finish = started(CartoonFinishActivity.class);
        // The server's cartoon stand-in sends the picture back in flat colours, four levels a channel.
        int cartoon = Color.rgb(85, 170, 0);
        assertEquals(cartoon, saved(finish).getPixel(30, 40));
        CartoonFinishActivity page = Robolectric.buildActivity(CartoonFinishActivity.class, finish).setup().get();
        ImageView shown = page.findViewById(R.id.iv);
        await("result shown", () -> shown.getDrawable() instanceof BitmapDrawable && visible(shown));
        Bitmap picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(cartoon, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));

        // A user who is no member saves once the reward video the server configures has played.
        Screens.click(described(page.getWindow().getDecorView(), "Save"));
        VideoDialogActivity offer = opened(VideoDialogActivity.class);
        await("unlock gate shown", () -> word(offer.getWindow().getDecorView(), "Watch video to unlock") != null);
        Screens.click(control(word(offer.getWindow().getDecorView(), "Watch video to unlock")));
        PicRewadOrFullVideoAdActivity video = opened(PicRewadOrFullVideoAdActivity.class);
        File album = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        await("video played and the cartoon saved", () -> video.isFinishing() && album.list() != null && album.list().length == 1);
        Bitmap kept = BitmapFactory.decodeFile(album.listFiles()[0].getPath());
        int middle = kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), Math.abs(Color.red(middle) - 85) < 8 && Math.abs(Color.green(middle) - 170) < 8 && Color.blue(middle) < 8);

        // The cartoon made an avatar: cropped, saved and shown on the avatar's finish page.
        Screens.click(control(word(page.getWindow().getDecorView(), "Make avatar")));
        Intent avatar = cropAndSaveAvatar();
        Bitmap head = saved(avatar);
        assertTrue("cartoon colours", pixels(head, cartoon) > 0);
        CartoonHeadFinishActivity done = Robolectric.buildActivity(CartoonHeadFinishActivity.class, avatar).setup().get();
        Screens.click(control(word(done.getWindow().getDecorView(), "Done")));
        await("avatar page closed", done::isFinishing);
    }

    /** Goes on from the avatar's crop page (下一步) to its frame page and saves; the finish page's intent. */
    private static Intent cropAndSaveAvatar() throws Exception {
        CartoonHeadEditActivity crop = opened(CartoonHeadEditActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(control(word(crop.getWindow().getDecorView(), "下一步")));
        NewYearHeadEditActivity frame = opened(NewYearHeadEditActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(control(word(frame.getWindow().getDecorView(), "Save avatar")));
        return started(CartoonHeadFinishActivity.class);
    }

    @Test
    public void cartoonAvatarOfThePickedPictureIsMadeForAMember() throws Exception {
        media.add("face.png", Color.rgb(70, 150, 30), 60, 80);
        com.elvitec.FeatureScreensTest.signInWithWeChat();
        openFunction(home(), "头像制作");
        CartoonHeadActivity page = opened(CartoonHeadActivity.class);
        View make = described(page.getWindow().getDecorView(), "Make cartoon avatar");
        // A user who is no member buys on the VIP page the button opens; the test pays the order at the server.
        Screens.click(make);
        VipPackageActivity vip = opened(VipPackageActivity.class);
        MyVipDialogFragmentViewModel offer = ReflectionHelpers.getField(vip.getSupportFragmentManager().findFragmentByTag(VipPackageActivity.FRAGMENT_MYVIP), "viewModel");
        await("package shown", () -> offer.defaultVipContent.getValue() != null);
        Screens.click(vip.findViewById(R.id.ali_pay_layout));
        Screens.click(vip.findViewById(R.id.open_vip));
        await("order made", () -> ReflectionHelpers.getField(offer, "mOrderEntity") != null);
        server.payForTest(((OrderVipPackageEntity) ReflectionHelpers.getField(offer, "mOrderEntity")).getOrderNo());
        Screens.click(control(word(vip.getWindow().getDecorView(), "No thanks")));
        // Tapped again, the VIP page learns of the payment from the user's info and the gallery opens.
        Screens.click(make);
        opened(VipPackageActivity.class);
        Intent pick = started(GalleryActivity.class);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, pick).setup().get();
        tapPicture(gallery, 1);
        await("picture handed back", gallery::isFinishing);
        shadowOf(page).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // The server's cartoon of the picture, cropped and framed, is saved as the avatar.
        assertTrue("cartoon colours", pixels(saved(cropAndSaveAvatar()), Color.rgb(85, 170, 0)) > 0);
    }

    @Test
    public void pushedTemplateIsUsedOnThePickedPictureAndSaved() throws Exception {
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
        tapPicture(opened(GalleryActivity.class), 0);
        Intent edit = started(PictureEditActivity.class);
        EntranceEntity entrance = (EntranceEntity) edit.getSerializableExtra("ENTRANCE_KEY");
        assertEquals(601, entrance.getTemplateId());
        assertEquals(6, entrance.getLabelId());
        PictureEditActivity editor = Robolectric.buildActivity(PictureEditActivity.class, edit).setup().get();
        // The editor downloads the template's package and sets its lookup table on the picture.
        MoveView picture = ((ActivityPictureEditBinding) ReflectionHelpers.getField(editor, "binding")).ivLater;
        await("template used", () -> picture.getTempGlImage512LookupTableFiltersList().size() == 1);
        assertTrue(picture.getTempGlImage512LookupTableFiltersList().get(0).getLutPath().endsWith("film/lut.png"));
        // Applied and saved, the picture shows the template's film: its orange turned towards grey.
        Screens.click(editor.getSupportFragmentManager().findFragmentByTag("TemplateFragment").requireView().findViewById(R.id.apply));
        View save = editor.findViewById(R.id.ll_eight);
        await("the editor's strip back", () -> visible(save) && save.getTranslationY() == 0f);
        Screens.click(save);
        Bitmap kept = saved(started(FinishActivity.class));
        assertEquals("60x80", kept.getWidth() + "x" + kept.getHeight());
        int middle = kept.getPixel(30, 40);
        int spread = Math.max(Color.red(middle), Math.max(Color.green(middle), Color.blue(middle)))
                - Math.min(Color.red(middle), Math.min(Color.green(middle), Color.blue(middle)));
        assertTrue(Integer.toHexString(middle), spread < 60 && Color.red(middle) < 180);
    }

    @Test
    public void pushedLinkWithOnlyItsAddressOpensItsPage() throws Exception {
        Intent push = new Intent().putExtra(WebActionUtil.urlFlag, "https://18guanjia.com/agency?page=TemplateDetailActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WebActionUtil.getInstance().openUrl(RuntimeEnvironment.getApplication(), push);
        started(TemplateDetailActivity.class);
    }

    /** The find tab's fun-face entry, with storage granted, opens the picker for the fun face. */
    @Test
    public void funFaceEntryOpensThePickerForTheFunFace() throws Exception {
        home();
        FindFragmentViewModel find = ReflectionHelpers.getField(FragmentFactory.getHomeFragment(0), "viewModel");
        find.openFace();
        EntranceEntity entrance = (EntranceEntity) started(GalleryActivity.class).getSerializableExtra("ENTRANCE_KEY");
        assertEquals(9, entrance.getTopRotationListBean().getTemplateType());
    }

    /** The gallery service lists every picture under its all-photos album, though the oldest file is no picture. */
    @Test
    public void galleryServiceListsAllPhotosWhenTheOldestFileIsNoPicture() throws Exception {
        File broken = media.add("broken.png", Color.BLUE, 8, 8);
        media.add("photo.png", Color.GREEN, 8, 8);
        // Emptied, so its bounds can't be decoded; it is the oldest, the last row of the scan.
        new FileOutputStream(broken).close();
        Robolectric.buildService(GalleryService.class).create();
        Application app = RuntimeEnvironment.getApplication();
        await("albums cached", () -> !DataCacheUtils.loadListCache(app, "GALLERY_DATA").isEmpty());
        AlbumInfoEntity all = (AlbumInfoEntity) DataCacheUtils.loadListCache(app, "GALLERY_DATA").get(0);
        assertEquals("全部照片", all.getAlbumName());
        assertEquals(1, all.getGalleryInfo().size());
    }
}
