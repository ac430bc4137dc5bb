package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.waller.fragment.WallerListFragment;
import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.config.url2.UrlConfig;
import stubserver.StubServer;

/**
 * The feature screens of the wallpaper, skin, caller-show, recovery, web and permission jobs, each
 * opened from where the app opens it, against the stub server on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FeatureScreensTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        UrlConfig.INSTANCE.setGetUrlHost(server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Back from the settings with storage granted, the permission page hands on to the wallpaper
     * list; a wallpaper picked there opens its detail, whose home-screen button downloads it and
     * sets it through WallpaperManager.
     */
    @Test
    public void wallpaperPickedInListIsSetOnHomeScreen() throws Exception {
        // The server's switch list leaves the VIP fallback of the wallpaper ad off.
        PrefsUtil.getInstance().putBoolean("bz_xhybx_switch", false);
        Bundle entrance = new Bundle();
        entrance.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(11).setJumpEntrance(16));
        PermissionDeniedActivity denied = (PermissionDeniedActivity) StartTest.show(
                new Intent(RuntimeEnvironment.getApplication(), PermissionDeniedActivity.class).putExtras(entrance));
        onMain(() -> denied.onActivityResult(1001, Activity.RESULT_CANCELED, null));

        WallerActivity list = (WallerActivity) StartTest.show(StartTest.nextStarted());
        WallerListViewModel listModel = waitFor(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof WallerListFragment) {
                    WallerListViewModel m = model(f, WallerListViewModel.class);
                    if (!m.picAdapter.get().getData().isEmpty()) return m;
                }
            }
            return null;
        });
        onMain(() -> listModel.openDetail(listModel.picAdapter.get().getItem(0)));

        WallerDetailActivity detail = (WallerDetailActivity) StartTest.show(StartTest.nextStarted());
        WallerDetailViewModel detailModel = model(detail, WallerDetailViewModel.class);
        waitFor(() -> detailModel.wallerAdapter.get().getData().isEmpty() ? null : true);
        onMain(detailModel::useLauncher);

        ShadowWallpaperManager wallpaper = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        waitFor(() -> wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(8, wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    private static <M extends ViewModel> M model(ViewModelStoreOwner owner, Class<M> type) {
        return new ViewModelProvider(owner).get(type);
    }

    private static void onMain(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
    }

    /** Runs the main looper until the answer is there (not null), for up to 15 s. */
    static <T> T waitFor(Callable<T> answer) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Object[] result = new Object[1];
            Exception[] failure = new Exception[1];
            onMain(() -> {
                try {
                    result[0] = answer.call();
                } catch (Exception e) {
                    failure[0] = e;
                }
            });
            if (failure[0] != null) throw failure[0];
            if (result[0] != null) {
                @SuppressWarnings("unchecked") T found = (T) result[0];
                return found;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer in 15 s");
    }
}
