package com.elvitec.picture.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribero.camera.ui.main.MainFrag;
import com.elvitec.PictureApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The photo picker as the camera app's home opens it: the pictures of the media store are listed,
 * and the one tapped goes on to the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication.class)
public class GalleryTest {

    /** Runs the main looper and background work until the page has started another one. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static boolean picassoStarted;

    /** What the app's own Application sets up before a page shows, and storage granted. */
    static void grantStorage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.seldeno.lib_base.BaseApp.Companion.setCoid(app.getString(R.string.qtcx_coid));
        com.seldeno.lib_base.BaseApp.Companion.setBaseNcoid(app.getString(R.string.qtcx_ncoid));
        PrefsUtil.init(app, "PREFS_DB", Context.MODE_PRIVATE);
        com.seldeno.next.common.store.StoreImpl.getInstance().init(app);
        com.seldeno.next.common.baseapp.CommonApplication.initApplication(app);
        // Picasso's own provider starts it in the app; the test's manifest has no library providers.
        if (!picassoStarted) {
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(app).build());
            picassoStarted = true;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void homeOpensThePickerWhichListsTheStoreAndHandsOnTheTappedPicture() throws Exception {
        grantStorage();
        TestMedia media = TestMedia.install();
        File older = media.add("older.png", Color.RED, 60, 80);
        File newer = media.add("newer.png", Color.BLUE, 60, 80);

        PictureApplication.appViewModel = new com.bribero.camera.app.AppViewModel();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFrag frag = new MainFrag();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        frag.requireView().findViewById(com.elvitec.camera.R.id.sll_item2).performClick();
        Intent open = nextStarted(home);
        assertNotNull(open);
        assertEquals(GalleryActivity.class.getName(), open.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        for (int i = 0; i < 200 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View item = grid.findViewHolderForAdapterPosition(1).itemView;
        androidx.databinding.DataBindingUtil.getBinding(item).executePendingBindings();
        item.findViewById(R.id.layout).performClick();

        Intent edit = nextStarted(gallery);
        assertNotNull(edit);
        assertEquals(PictureEditActivity.class.getName(), edit.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) edit.getSerializableExtra("ENTRANCE_KEY");
        assertEquals(older.getAbsolutePath(), entrance.getPath());
    }
}
