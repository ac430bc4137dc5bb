package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.click;
import static stubserver.Screens.nextStarted;
import static stubserver.Screens.open;
import static stubserver.Screens.openNext;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bribero.browser.WebActivity;
import com.bribero.camera.ui.main.MainAc;
import com.bribero.camera.ui.recover.PicRecoverActivity;
import com.bribero.camera.ui.recover.PicRecoverAdapter;
import com.bribero.camera.ui.recover.RestoredDia;
import com.bribero.camera.util.ScanThread;
import com.bribero.userdata.data.UserDataController;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.BatteryShowActivity;
import com.elvitec.picture.databinding.ActivityMyvipdialogBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.gui.CleanEntryActivity;
import com.elvitec.picture.home.mypage.FeatureToggleActivity;
import com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.home.mypage.setting.SettingViewModel;
import com.elvitec.picture.protocol.ProtocolActivity;
import com.elvitec.picture.sdk23permission.lib.bridge.BridgeActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.service.RechargeService;
import com.elvitec.picture.service.SkAccessibilityService;
import com.elvitec.picture.service.WxWindowService;
import com.elvitec.picture.skin.SkinActivity;
import com.elvitec.picture.skin.detail.SkinDetailActivity;
import com.elvitec.picture.skin.loyer.LoyerActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.controller.LiveWallpaperView;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.config.key.StorageKeys;
import app.config.key.SwitchKeys;
import app.config2.AppConstants;
import stubserver.Screens;
import stubserver.StubServer;

/**
 * The feature screens of the wallpaper, skin, caller-show, recovery, web and permission jobs, each
 * opened from where the app opens it and driven by taps on what the screen shows, against the stub
 * server on the port of the app's server_base_url.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FeatureScreensTest {

    private static int codes;
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Each test has an Application of its own; AndroidX keeps the first in a static factory.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = Screens.server();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void closePages() {
        Screens.closeAll();
    }

    /**
     * Back from the settings with storage granted, the permission page hands on to the wallpaper
     * list; a wallpaper tapped there opens its detail, whose home-screen button downloads it and
     * sets it through WallpaperManager.
     */
    @Test
    public void wallpaperPickedInListIsSetOnHomeScreen() throws Exception {
        // The server's switch list leaves the VIP fallback of the wallpaper ad off.
        PrefsUtil.getInstance().putBoolean("bz_xhybx_switch", false);
        WallerActivity list = (WallerActivity) grantStorageInSettings(new EntranceEntity().setPermissionType(11).setJumpEntrance(16));
        click(firstItem(list).findViewById(R.id.ripple_view));

        WallerDetailActivity detail = (WallerDetailActivity) openNext();
        RecyclerView pages = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.viewpager2)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0 ? true : null);
        click(detail.findViewById(R.id.set_wallpaper));

        ShadowWallpaperManager wallpaper = shadowOf(WallpaperManager.getInstance(app));
        waitFor(() -> wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(8, wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    /**
     * The category page's wallpaper, opened after a storage denial, reaches its detail page with
     * the ids the detail reads.
     */
    @Test
    public void permissionPageHandsWallpaperIdsToDetail() throws Exception {
        WallerDetailActivity detail = (WallerDetailActivity) grantStorageInSettings(
                new EntranceEntity().setPermissionType(20).setTemplateId(2).setLabelId(1).setJumpEntrance(5));
        WallerDetailViewModel detailModel = model(detail, WallerDetailViewModel.class);
        assertEquals(2, (int) waitFor(() -> detailModel.wallerAdapter.get().getData().isEmpty() ? null
                : detailModel.wallerAdapter.get().getData().get(0).getId()));
    }

    /**
     * The live wallpaper's view, given a second picture after its first was loaded, shows the
     * second one on its preview (the app's live wallpaper not running); the surface is shorter
     * than the pictures, so the preview draws the loaded bitmap itself.
     */
    @Test
    public void liveWallpaperPreviewShowsTheNewPicture() throws Exception {
        File first = write(new File(app.getFilesDir(), "first.jpg"), new byte[0]);
        File second = write(new File(app.getFilesDir(), "second.jpg"), new byte[0]);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
        onMain(() -> {
            LiveWallpaperView view = new LiveWallpaperView(app, first.getPath());
            view.initView();
            view.setPath(second.getPath());
            view.initView();
            view.surfaceChanged(holder, -1, 10, 10);
        });
        assertTrue(shadowOf(canvas).getDescription(), shadowOf(canvas).getDescription().contains("second.jpg"));
    }

    /**
     * The WeChat skin switch of the user tab's toggle page, with no skin chosen yet, opens the skin
     * list; a skin picked there is a member feature (the VIP page opens) until the user has paid,
     * then its detail page turns it on once the user has allowed the accessibility service: the
     * overlay service adds its window, the skin filling it.
     */
    @Test
    public void skinPickedFromTogglePageDrawsOverWeChat() throws Exception {
        signInWithWeChat();
        FeatureToggleActivity toggle = (FeatureToggleActivity) open(new Intent(app, FeatureToggleActivity.class)).get();
        click(toggle.findViewById(R.id.wx_service));
        SkinActivity skins = (SkinActivity) openNext();
        View first = firstItem(skins);
        WallerListEntity skin = itemOf(first);
        assertEquals(1, skin.getId());

        click(first.findViewById(R.id.name));
        payOnVipPage(VipPackageActivity.class);
        // Picked again, the VIP page the gate opens learns of the payment from the user's info.
        click(first.findViewById(R.id.name));
        assertTrue(openNext() instanceof VipPackageActivity);
        SkinDetailActivity detail = (SkinDetailActivity) openNext();
        click(detail.findViewById(R.id.skin_allow_accessibility));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());
        turnOnAccessibilityService();
        click(detail.findViewById(R.id.skin_apply));

        View window = windowAdded(WxWindowService.class);
        assertEquals(skin.getOriginalPicture(), WxWindowService.wxPath());
        // WeChat comes to the front: the accessibility service has the window show the skin, over all of it.
        onMain(() -> app.sendBroadcast(new Intent("com.elvitec.picture.service.windowervice").putExtra("action", 276)));
        View picture = window.findViewById(R.id.iv);
        waitFor(() -> picture.getWidth() > 0 ? true : null);
        assertEquals(window.getWidth(), picture.getWidth());
        assertTrue(picture.getTop() <= 0 && picture.getBottom() >= window.getHeight());
    }

    /**
     * The video switch of the toggle page, with no show chosen yet, opens the caller-show list; the
     * show picked there is a member feature; once the user has paid, it is turned on in the detail
     * page, and plugging the charger in then brings up its full-screen page playing the show.
     */
    @Test
    public void callerShowPickedFromTogglePageShowsOnCharging() throws Exception {
        signInWithWeChat();
        FeatureToggleActivity toggle = (FeatureToggleActivity) open(new Intent(app, FeatureToggleActivity.class)).get();
        click(toggle.findViewById(R.id.wx_video_service));
        BatteryShowActivity shows = (BatteryShowActivity) openNext();
        View first = firstItem(shows);
        WallerListEntity show = itemOf(first);

        click(first.findViewById(R.id.name));
        payOnVipPage(VipPackageActivity.class);
        click(first.findViewById(R.id.name));
        assertTrue(openNext() instanceof VipPackageActivity);
        SkinDetailActivity detail = (SkinDetailActivity) openNext();
        turnOnAccessibilityService();
        click(detail.findViewById(R.id.skin_apply));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RechargeService.class.getName(), started.getComponent().getClassName());
        onMain(() -> Robolectric.buildService(RechargeService.class, started).create().startCommand(0, 1));

        onMain(() -> app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED)));
        Intent charging = nextStarted();
        assertEquals(LoyerActivity.class.getName(), charging.getComponent().getClassName());
        assertTrue(show.getOriginalPicture().endsWith(".mp4"));
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        open(charging);
        // The page plays the show in a window of its own over the screen.
        View video = windows.getViews().stream().map(v -> (View) ((View) v).findViewById(R.id.text_video)).filter(v -> v != null).findFirst().get();
        assertEquals(show.getOriginalPicture(), String.valueOf((Object) ReflectionHelpers.getField(video, "uri")));
    }

    /**
     * On a first run the user agrees on the consent page and reaches MainAc; its picture recovery
     * is a member feature (the VIP page opens) until the user has paid. Then its deep scan lists
     * the pictures that are hidden or have lost their name, found by their header, leaving plain
     * photos and other files out; the user ticks them and restores them into the album folder.
     */
    @Test
    public void firstRunRecoveryRestoresHiddenPicturesIntoTheAlbum() throws Exception {
        // A new install: no consent stored, and the process has set no restore folder yet.
        SpUtils.INSTANCE.removeKey(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY());
        StorageKeys.INSTANCE.setRestorePath("");
        File root = deviceWithSharedStorage(true);
        File hidden = write(new File(root, "DCIM/.trash/photo.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
        File nameless = write(new File(root, "Pictures/cache/f00"), new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        write(new File(root, "Pictures/holiday.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
        write(new File(root, "Download/notes"), "plain words".getBytes(StandardCharsets.UTF_8));

        PicRecoverActivity recover = recoveryPage(agreeOnFirstRun(), R.id.fl_picture_recover, R.id.stv_picture_recover);
        RecyclerView shown = recover.findViewById(R.id.rv_list);
        List<String> found = waitFor(() -> recover.findViewById(R.id.tv_recover).getVisibility() != View.VISIBLE ? null
                : ((PicRecoverAdapter) shown.getAdapter()).getData().stream().map(ScanThread.ScanData::getPath).sorted().collect(Collectors.toList()));
        assertEquals(Stream.of(hidden.getPath(), nameless.getPath()).sorted().collect(Collectors.toList()), found);

        for (int i = 0; i < 2; i++) click(shown.getLayoutManager().findViewByPosition(i).findViewById(R.id.cb_pic));
        click(recover.findViewById(R.id.tv_recover));
        Dialog restored = waitFor(() -> ShadowDialog.getLatestDialog() instanceof RestoredDia ? ShadowDialog.getLatestDialog() : null);
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.qtcx_app_name));
        assertTrue("nothing restored into " + album, album.isDirectory());
        assertEquals(Arrays.asList("f00.png", "photo.jpg"), Arrays.stream(album.list()).sorted().collect(Collectors.toList()));
        click(restored.findViewById(R.id.tv_to_album));
        assertEquals("vnd.android.cursor.dir/image", nextStarted().getType());
    }

    /**
     * Two hidden pictures of one name, in two folders, ticked and restored on a first run, both
     * land in the album: the second under a numbered name, so neither overwrites the other.
     */
    @Test
    public void recoveryRestoresTwoPicturesOfOneNameApart() throws Exception {
        SpUtils.INSTANCE.removeKey(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY());
        StorageKeys.INSTANCE.setRestorePath("");
        File root = deviceWithSharedStorage(true);
        write(new File(root, "DCIM/.trash/photo.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
        write(new File(root, "Pictures/.thumbs/photo.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1});

        PicRecoverActivity recover = recoveryPage(agreeOnFirstRun(), R.id.fl_picture_recover, R.id.stv_picture_recover);
        RecyclerView shown = recover.findViewById(R.id.rv_list);
        waitFor(() -> recover.findViewById(R.id.tv_recover).getVisibility() == View.VISIBLE ? true : null);
        assertEquals(2, shown.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) click(shown.getLayoutManager().findViewByPosition(i).findViewById(R.id.cb_pic));
        click(recover.findViewById(R.id.tv_recover));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RestoredDia ? true : null);
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.qtcx_app_name));
        assertEquals(Arrays.asList("photo.jpg", "photo_1.jpg"), Arrays.stream(album.list()).sorted().collect(Collectors.toList()));
    }

    /**
     * A member's picture recovery finds hidden, nameless GIF, WebP and BMP pictures by their
     * headers, whatever their picture size or file size.
     */
    @Test
    public void recoveryFindsGifWebpAndBmpPictures() throws Exception {
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        serverShowsRecovery();
        File root = deviceWithSharedStorage(true);
        // 320 x 240 pixels; RIFF and BMP sizes of a 12 KB file.
        File gif = write(new File(root, "DCIM/.trash/g01"), new byte[] {'G', 'I', 'F', '8', '9', 'a', 0x40, 0x01, (byte) 0xF0, 0x00});
        File webp = write(new File(root, "DCIM/.trash/w01"), new byte[] {'R', 'I', 'F', 'F', (byte) 0xF8, 0x2F, 0, 0, 'W', 'E', 'B', 'P'});
        File bmp = write(new File(root, "DCIM/.trash/b01"), new byte[] {'B', 'M', 0x00, 0x30, 0, 0, 0, 0, 0, 0});
        PicRecoverActivity recover = recoveryPage(open(new Intent(app, MainAc.class)), R.id.fl_picture_recover, R.id.stv_picture_recover);
        RecyclerView shown = recover.findViewById(R.id.rv_list);
        List<String> found = waitFor(() -> recover.findViewById(R.id.tv_recover).getVisibility() != View.VISIBLE ? null
                : ((PicRecoverAdapter) shown.getAdapter()).getData().stream().map(ScanThread.ScanData::getPath).sorted().collect(Collectors.toList()));
        assertEquals(Stream.of(gif.getPath(), webp.getPath(), bmp.getPath()).sorted().collect(Collectors.toList()), found);
    }

    /**
     * MainAc's video recovery, for a member: a hidden video its scan finds plays in the player when
     * the user taps it; a tap on the picture pauses it, and Close leads back to the results.
     */
    @Test
    public void videoRecoveryPlaysAFoundVideo() throws Exception {
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        serverShowsRecovery();
        File root = deviceWithSharedStorage(true);
        File clip = write(new File(root, "DCIM/.trash/clip"), new byte[] {0, 0, 0, 0x20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        // The device can decode the clip, a second long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Screens.onMain(() -> UriUtils.file2Uri(clip))), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PicRecoverActivity recover = recoveryPage(open(new Intent(app, MainAc.class)), R.id.sll_item_s1, R.id.sll_item_s1);
        RecyclerView shown = recover.findViewById(R.id.rv_list);
        click(waitFor(() -> recover.findViewById(R.id.tv_recover).getVisibility() == View.VISIBLE
                ? shown.getLayoutManager().findViewByPosition(0) : null));
        Activity player = openNext();
        SimpleExoPlayer playing = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        waitFor(() -> playing.isPlaying() ? true : null);
        click(player.findViewById(R.id.v_all));
        assertFalse(playing.isPlaying());
        assertTrue(player.findViewById(R.id.iv_play_state).isShown());
        click(player.findViewById(R.id.iv_close));
        assertTrue(player.isFinishing());
    }

    /**
     * MainAc's WeChat/QQ card needs no membership; it asks for all-files access first, which the
     * user allows in the system settings, then it opens the WeChat/QQ recovery, whose scan keeps to
     * WeChat's and QQ's folders: a hidden picture elsewhere stays out. (Those folders lie under
     * Android/data, read through the system's documents provider from Android 11 on, which the test
     * device lacks, so nothing is found in them here.)
     */
    @Test
    public void weChatCardScansOnlyWeChatAndQqFolders() throws Exception {
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        serverShowsRecovery();
        File root = deviceWithSharedStorage(false);
        write(new File(root, "DCIM/.trash/photo.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
        MainAc main = (MainAc) open(new Intent(app, MainAc.class)).get();
        click(waitFor(() -> main.findViewById(R.id.sll_item_s2)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_access_submit));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, nextStarted().getAction());
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);

        click(main.findViewById(R.id.sll_item_s2));
        PicRecoverActivity recover = (PicRecoverActivity) openNext();
        assertEquals("微信/QQ", ((TextView) recover.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView shown = recover.findViewById(R.id.rv_list);
        waitFor(() -> recover.findViewById(R.id.tv_recover).getVisibility() == View.VISIBLE ? true : null);
        assertEquals(0, shown.getAdapter().getItemCount());
    }

    /**
     * The privacy row of the main page's user tab opens the in-app browser on the policy's address:
     * the app's own, while the server has named none (StartTest covers the server's address).
     */
    @Test
    public void userTabPrivacyRowLoadsThePolicy() throws Exception {
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        Activity main = StartTest.show(new Intent(RuntimeEnvironment.getApplication(), MainAc.class));
        RecyclerView tabs = waitFor(() -> {
            RecyclerView bar = main.findViewById(R.id.tab_rv);
            return bar.getChildCount() == 2 && bar.getChildAt(1).isShown() ? bar : null;
        });
        stubserver.Screens.click(tabs.getChildAt(1)); // the user tab
        RecyclerView rows = waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.setting_rv);
            return list.isShown() && list.getChildCount() > 1 ? list : null;
        });
        stubserver.Screens.click(rows.getChildAt(1)); // the privacy row

        WebActivity page = (WebActivity) StartTest.show(StartTest.nextStarted());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.clean_user_yinshi_url),
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The settings page's privacy row opens the picture app's browser on the address the consent page stored. */
    @Test
    public void settingsPrivacyRowLoadsTheStoredAddress() throws Exception {
        PrefsUtil.getInstance().putString("CLEAN_MY_WORLD_PRIVACY_URL", server.baseUrl() + "pages/privacy.html");
        SettingActivity settings = (SettingActivity) StartTest.show(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        View privacy = waitFor(() -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            settings.getWindow().getDecorView().findViewsWithText(found, "Privacy policy", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : (View) found.get(0).getParent();
        });
        stubserver.Screens.click(privacy); // the privacy row

        CleanSimpleWebActivity page = (CleanSimpleWebActivity) StartTest.show(StartTest.nextStarted());
        assertEquals(server.baseUrl() + "pages/privacy.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * The main page's retouch entry asks for storage through the permission bridge; once the user
     * grants it there, the request hands on to the gallery.
     */
    @Test
    public void storageGrantedInBridgeHandsOnToGallery() throws Exception {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).denyPermissions(storage);
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        Activity main = open(new Intent(app, MainAc.class)).get();
        click(waitFor(() -> main.findViewById(R.id.sll_item2)));

        BridgeActivity bridge = (BridgeActivity) openNext();
        // The bridge has the system ask the user, who grants.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        shadowOf(app).grantPermissions(storage);
        onMain(() -> bridge.onRequestPermissionsResult(1, storage, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        assertEquals(GalleryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * With storage granted, a wallpaper tapped in the list first asks for the phone permission,
     * which is optional; the user refuses it, and the wallpaper's detail opens all the same.
     */
    @Test
    public void wallpaperOpensAfterTheOptionalPhonePermissionIsRefused() throws Exception {
        String[] phone = {Manifest.permission.READ_PHONE_STATE};
        shadowOf(app).denyPermissions(phone);
        Activity list = open(new Intent(app, WallerActivity.class)).get();
        click(firstItem(list).findViewById(R.id.ripple_view));

        BridgeActivity bridge = (BridgeActivity) openNext();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        onMain(() -> bridge.onRequestPermissionsResult(1, phone, new int[] {PackageManager.PERMISSION_DENIED}));
        assertEquals(WallerDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The permission page after a storage denial: the user taps its settings button, grants
     * storage in the system settings and comes back; the page then opens what the entrance names.
     */
    private Activity grantStorageInSettings(EntranceEntity entrance) throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("ENTRANCE_KEY", entrance);
        Activity denied = open(new Intent(app, PermissionDeniedActivity.class).putExtras(extras)).get();
        click(denied.findViewById(R.id.tv_go_setting));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        onMain(() -> shadowOf(denied).receiveResult(settings, Activity.RESULT_CANCELED, null));
        Activity next = openNext();
        // The settings guide the page laid over the settings comes first.
        return next.getClass().getSimpleName().equals("CleanPermissionSDK23GuideActivity") ? openNext() : next;
    }

    /**
     * The VIP page that the gate started opens, and there the signed-in user chooses Alipay and
     * pays for the page's chosen package: the order is made at the server, and Alipay's stand-in
     * takes no money. Then the test pays the order at the server, as the payment service's notice
     * would, and the user leaves the page.
     */
    private void payOnVipPage(Class<? extends Activity> page) throws Exception {
        Intent started = nextStarted();
        assertEquals(page.getName(), started.getComponent().getClassName());
        ActivityController<? extends Activity> controller = open(started);
        Activity vip = controller.get();
        String orderNo;
        if (vip instanceof com.bribero.camera.ui.vip.VipPackageActivity) {
            com.bribero.camera.ui.vip.VipPackageActivity camera = (com.bribero.camera.ui.vip.VipPackageActivity) vip;
            waitFor(() -> camera.getVipAda().getData().stream().anyMatch(p -> p != null) ? true : null);
            click(vip.findViewById(R.id.alipay_pay_layout));
            click(vip.findViewById(R.id.pay_but));
            orderNo = waitFor(() -> camera.getMViewModel().getPayInfo().getValue() == null ? null
                    : camera.getMViewModel().getPayInfo().getValue().getOrderNo());
        } else {
            Fragment dialog = ((FragmentActivity) vip).getSupportFragmentManager().findFragmentByTag(VipPackageActivity.FRAGMENT_MYVIP);
            MyVipDialogFragmentViewModel picture = model(dialog, MyVipDialogFragmentViewModel.class);
            waitFor(() -> picture.defaultVipContent.getValue());
            click(((ActivityMyvipdialogBinding) DataBindingUtil.getBinding(dialog.requireView())).aliPayLayout);
            click(vip.findViewById(R.id.open_vip));
            Field order = MyVipDialogFragmentViewModel.class.getDeclaredField("mOrderEntity");
            order.setAccessible(true);
            orderNo = waitFor(() -> order.get(picture) == null ? null : ((OrderVipPackageEntity) order.get(picture)).getOrderNo());
        }
        server.payForTest(orderNo);
        onMain(() -> controller.pause().stop().destroy());
    }

    /** A first run: the user agrees on the consent page and MainAc opens, its server showing recovery. */
    private ActivityController<? extends Activity> agreeOnFirstRun() throws Exception {
        ActivityController<? extends Activity> page = open(new Intent(app, CleanEntryActivity.class));
        while (!(page.get() instanceof ProtocolActivity)) page = open(nextStarted());
        // The consent page's Agree button (binding_4, which has no id).
        Object consent = DataBindingUtil.getBinding(((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0));
        click((View) ReflectionHelpers.getField(consent, "mboundView4"));
        Intent next;
        while (!(next = nextStarted()).getComponent().getClassName().equals(MainAc.class.getName())) open(next);
        serverShowsRecovery();
        return open(next);
    }

    /**
     * Signs in on MainAc, taps the recovery entry (the VIP page opens), pays, taps the entry shown
     * to a member and opens the recovery page past its first offer and guide.
     */
    private PicRecoverActivity recoveryPage(ActivityController<? extends Activity> mainPage, int entry, int memberEntry) throws Exception {
        MainAc main = (MainAc) mainPage.get();
        signInFromUserTab(main);
        click(waitFor(() -> main.findViewById(entry)));
        payFromMainAc(mainPage);
        click(main.findViewById(memberEntry));

        PicRecoverActivity recover = (PicRecoverActivity) openNext();
        // With WeChat on the device, the page first offers to reach its folder under Android/data; the user closes the offer,
        // and the guide laid over the page then shows where to allow it later, until the user has got it.
        Dialog offer = ShadowDialog.getLatestDialog();
        click(offer.findViewById(R.id.fl_btn_close));
        Dialog guide = ShadowDialog.getLatestDialog();
        click(guide.findViewById(R.id.tv_confirm));
        assertFalse(guide.isShowing());
        return recover;
    }

    /** MainAc's member gate has opened the camera's VIP page: the user pays there and comes back a member. */
    private void payFromMainAc(ActivityController<? extends Activity> mainPage) throws Exception {
        onMain(() -> mainPage.pause());
        payOnVipPage(com.bribero.camera.ui.vip.VipPackageActivity.class);
        // Back on the main page, its user tab refreshes the user's info.
        onMain(() -> mainPage.resume());
        waitFor(() -> UserDataController.INSTANCE.isVip() ? true : null);
    }

    /**
     * WeChat's sign-in answer for a new account, as the picture app's WXEntryActivity is given it
     * (the other picture-app tests sign in through it too).
     */
    public static void signInWithWeChat() throws Exception {
        onMain(() -> {
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.code = "wx-code-" + (++codes);
            answer.openId = "open-" + answer.code;
            Robolectric.buildActivity(com.velrorix.picture.wxapi.WXEntryActivity.class).create().get().onResp(answer);
        });
        waitFor(() -> Login.getInstance().isLogin() ? true : null);
    }

    /**
     * The login dialog of the main page's user tab, with the agreement ticked, then WeChat's answer
     * to its request, for a new user (the camera app's user stays in memory between the tests).
     */
    private void signInFromUserTab(MainAc main) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> UserDataController.INSTANCE.logout(next));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")}; // not WeChat's, so the SDK sends it nothing
        shadowOf(app.getPackageManager()).installPackage(weChat);
        click(tab(main, 1));
        click(main.findViewById(R.id.user_info_layout));
        Dialog login = ShadowDialog.getLatestDialog();
        click(login.findViewById(R.id.check_box));
        click(login.findViewById(R.id.wechat_login));
        onMain(() -> {
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.code = "wx-code-" + (++codes);
            Robolectric.buildActivity(com.elvitec.camera.wxapi.WXEntryActivity.class).create().get().onResp(answer);
        });
        waitFor(() -> UserDataController.INSTANCE.isLogin() ? true : null);
        click(tab(main, 0));
    }

    /**
     * The server's recovery switch answers off for this install, so MainAc's home tab shows the
     * recovery cards (the stub data turns it on, which shows the camera card instead).
     */
    private static void serverShowsRecovery() {
        SpUtils.INSTANCE.putBoolean(SwitchKeys.recoverySwitch, false);
    }

    /** The tab of MainAc's tab bar at this position. */
    private static View tab(MainAc main, int position) throws Exception {
        return waitFor(() -> ((RecyclerView) main.findViewById(R.id.tab_rv)).getLayoutManager().findViewByPosition(position));
    }

    /**
     * The device has its shared storage (Robolectric's host has none unless given one, where
     * Environment's all-files check fails); with allFilesAccess the user has already given the app
     * all-files access. Returns the storage's root.
     */
    private File deviceWithSharedStorage(boolean allFilesAccess) {
        ShadowEnvironment.addExternalDir("emulated");
        setAllFilesAccess(allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        return Environment.getExternalStorageDirectory();
    }

    /** The app's all-files access as the system settings hold it (MODE_ALLOWED once the user allows it). */
    private void setAllFilesAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** A file of 12 KB that starts with these bytes. */
    private static File write(File file, byte[] start) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.copyOf(start, 12 * 1024));
        return file;
    }

    /** The first item of the list the page shows, once the server's items are in. */
    private static View firstItem(Activity page) throws Exception {
        return waitFor(() -> {
            List<RecyclerView> lists = new java.util.ArrayList<>();
            collect(page.getWindow().getDecorView(), RecyclerView.class, lists);
            for (RecyclerView list : lists) {
                View first = list.isShown() && list.getLayoutManager() != null ? list.getLayoutManager().findViewByPosition(0) : null;
                if (first != null) return first;
            }
            return null;
        });
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** The wallpaper, skin or show an item of a list stands for. */
    private static WallerListEntity itemOf(View item) {
        RecyclerView list = (RecyclerView) item.getParent();
        return (WallerListEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(list.getChildAdapterPosition(item));
    }

    /** The user turns the app's accessibility service on in the system settings. */
    private void turnOnAccessibilityService() {
        ContentResolver resolver = app.getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + SkAccessibilityService.class.getCanonicalName());
    }

    /** The overlay service was started; run as the system would, it adds its window, which is returned. */
    private View windowAdded(Class<? extends Service> type) {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();
        onMain(() -> Robolectric.buildService(type, started).create().startCommand(0, 1));
        assertEquals(before + 1, windows.getViews().size());
        return windows.getViews().get(before);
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
