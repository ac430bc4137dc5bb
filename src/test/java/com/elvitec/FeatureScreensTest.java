package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.bribero.browser.WebActivity;
import com.bribero.camera.ui.main.MainAc;
import com.bribero.camera.ui.recover.PicRecoverActivity;
import com.bribero.camera.ui.recover.PicRecoverAdapter;
import com.bribero.camera.util.ScanThread;
import com.bribero.userdata.data.UserDataController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.BatteryShowActivity;
import com.elvitec.picture.batteryshow.fragment.BatteryShowFragment;
import com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.FeatureToggleActivity;
import com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.myvip.alipay.PayHelper;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.home.mypage.setting.SettingViewModel;
import com.elvitec.picture.sdk23permission.lib.bridge.BridgeActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.service.RechargeService;
import com.elvitec.picture.service.SkAccessibilityService;
import com.elvitec.picture.service.WxWindowService;
import com.elvitec.picture.skin.SkinActivity;
import com.elvitec.picture.skin.detail.SkinDetailActivity;
import com.elvitec.picture.skin.detail.SkinDetailViewModel;
import com.elvitec.picture.skin.fragment.SkinFragment;
import com.elvitec.picture.skin.fragment.SkinFragmentViewModel;
import com.elvitec.picture.skin.loyer.LoyerActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.waller.fragment.WallerListFragment;
import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.config.url2.UrlConfig;
import app.restore.dialog.PicRestoreDialog;
import app.userdata.UserDataModuleInit;
import app.config2.AppConstants;
import stubserver.StubServer;

/**
 * The feature screens of the wallpaper, skin, caller-show, recovery, web and permission jobs, each
 * opened from where the app opens it, against the stub server on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FeatureScreensTest {

    private static int codes;
    private static StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each test has an Application of its own; AndroidX keeps the first in a static factory.
        // The server is started once for the class.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        if (server == null) server = StubServer.start(0);
        UrlConfig.INSTANCE.setGetUrlHost(server.baseUrl());
        // The camera app's account client keeps the first host it is given, so the server lives as long as the class.
        UserDataModuleInit.INSTANCE.setHost(server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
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
        WallerListViewModel listModel = waitFor(() -> listed(list, WallerListFragment.class, WallerListViewModel.class));
        onMain(() -> listModel.openDetail(listModel.picAdapter.get().getItem(0)));

        WallerDetailActivity detail = (WallerDetailActivity) StartTest.show(StartTest.nextStarted());
        WallerDetailViewModel detailModel = model(detail, WallerDetailViewModel.class);
        waitFor(() -> detailModel.wallerAdapter.get().getData().isEmpty() ? null : true);
        onMain(detailModel::useLauncher);

        ShadowWallpaperManager wallpaper = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        waitFor(() -> wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(8, wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    /**
     * The category page's wallpaper, opened after a storage denial, reaches its detail page with
     * the ids the detail reads.
     */
    @Test
    public void permissionPageHandsWallpaperIdsToDetail() throws Exception {
        Bundle entrance = new Bundle();
        entrance.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(20).setTemplateId(2).setLabelId(1).setJumpEntrance(5));
        PermissionDeniedActivity denied = (PermissionDeniedActivity) StartTest.show(
                new Intent(RuntimeEnvironment.getApplication(), PermissionDeniedActivity.class).putExtras(entrance));
        onMain(() -> denied.onActivityResult(1001, Activity.RESULT_CANCELED, null));

        WallerDetailActivity detail = (WallerDetailActivity) StartTest.show(StartTest.nextStarted());
        WallerDetailViewModel detailModel = model(detail, WallerDetailViewModel.class);
        assertEquals(2, (int) waitFor(() -> detailModel.wallerAdapter.get().getData().isEmpty() ? null
                : detailModel.wallerAdapter.get().getData().get(0).getId()));
    }

    /**
     * The WeChat skin switch of the user tab's toggle page, with no skin chosen yet, opens the skin
     * list; a skin picked there is a member feature (the VIP page opens) until the user has paid,
     * then its detail page turns it on: the overlay service adds its window.
     */
    @Test
    public void skinPickedFromTogglePageDrawsOverWeChat() throws Exception {
        signInWithWeChat();
        FeatureToggleActivity toggle = (FeatureToggleActivity) StartTest.show(new Intent(RuntimeEnvironment.getApplication(), FeatureToggleActivity.class));
        press(toggle.findViewById(R.id.wx_service));
        SkinActivity skins = (SkinActivity) StartTest.show(StartTest.nextStarted());
        SkinFragmentViewModel listModel = waitFor(() -> listed(skins, SkinFragment.class, SkinFragmentViewModel.class));
        WallerListEntity skin = listModel.picAdapter.get().getItem(0);
        assertEquals(1, skin.getId());

        onMain(() -> listModel.openDetail(skin));
        payOnVipPage(VipPackageActivity.class);
        // Picked again, the VIP page the gate opens learns of the payment from the user's info.
        onMain(() -> listModel.openDetail(skin));
        assertTrue(StartTest.show(StartTest.nextStarted()) instanceof VipPackageActivity);
        SkinDetailActivity detail = (SkinDetailActivity) StartTest.show(StartTest.nextStarted());
        turnOnAccessibilityService();
        onMain(() -> model(detail, SkinDetailViewModel.class).setting());

        assertWindowAdded(WxWindowService.class);
        assertEquals(skin.getOriginalPicture(), WxWindowService.wxPath());
    }

    /**
     * The video switch of the toggle page, with no show chosen yet, opens the caller-show list; the
     * show picked there is a member feature; once the user has paid, it is turned on in the detail
     * page, and plugging the charger in then brings its full-screen page up.
     */
    @Test
    public void callerShowPickedFromTogglePageShowsOnCharging() throws Exception {
        signInWithWeChat();
        FeatureToggleActivity toggle = (FeatureToggleActivity) StartTest.show(new Intent(RuntimeEnvironment.getApplication(), FeatureToggleActivity.class));
        press(toggle.findViewById(R.id.wx_video_service));
        BatteryShowActivity shows = (BatteryShowActivity) StartTest.show(StartTest.nextStarted());
        BatteryShowFragmentViewModel listModel = waitFor(() -> listed(shows, BatteryShowFragment.class, BatteryShowFragmentViewModel.class));
        WallerListEntity show = listModel.picAdapter.get().getItem(0);
        assertEquals(2, show.getId());

        onMain(() -> listModel.openDetail(show));
        payOnVipPage(VipPackageActivity.class);
        onMain(() -> listModel.openDetail(show));
        assertTrue(StartTest.show(StartTest.nextStarted()) instanceof VipPackageActivity);
        SkinDetailActivity detail = (SkinDetailActivity) StartTest.show(StartTest.nextStarted());
        turnOnAccessibilityService();
        onMain(() -> model(detail, SkinDetailViewModel.class).setting());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RechargeService.class.getName(), started.getComponent().getClassName());
        onMain(() -> Robolectric.buildService(RechargeService.class, started).create().startCommand(0, 1));

        onMain(() -> RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED)));
        Intent charging = StartTest.nextStarted();
        assertEquals(LoyerActivity.class.getName(), charging.getComponent().getClassName());
        assertEquals(show.getOriginalPicture(), charging.getStringExtra("path"));
        StartTest.show(charging);
    }

    /**
     * The main page's recovery entry is a member feature (the VIP page opens) until the user has
     * paid; then its deep scan of the storage lists the pictures that are hidden or
     * have lost their name, found by their header, and leaves plain photos and other files out.
     */
    @Test
    public void recoveryScanListsHiddenPicturesOnTheDevice() throws Exception {
        // The device has its shared storage, and the user has given the app all-files access.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf((AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, RuntimeEnvironment.getApplication().getApplicationInfo().uid,
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        File root = Environment.getExternalStorageDirectory();
        File hidden = write(new File(root, "DCIM/.trash/photo.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
        File nameless = write(new File(root, "Pictures/cache/f00"), new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        write(new File(root, "Pictures/holiday.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
        write(new File(root, "Download/notes"), "plain words".getBytes(StandardCharsets.UTF_8));
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        ActivityController<MainAc> mainPage = onMainGet(() -> Robolectric.buildActivity(MainAc.class).setup());
        Activity main = mainPage.get();
        signInFromUserTab(main);

        onMain(() -> main.findViewById(R.id.fl_picture_recover).performClick());
        onMain(() -> mainPage.pause());
        payOnVipPage(com.bribero.camera.ui.vip.VipPackageActivity.class);
        // Back on the main page, its user tab refreshes the user's info.
        onMain(() -> mainPage.resume());
        waitFor(() -> UserDataController.INSTANCE.isVip() ? true : null);
        Thread.sleep(400); // the entry takes one tap in 300 ms
        onMain(() -> main.findViewById(R.id.stv_picture_recover).performClick());

        PicRecoverActivity recover = (PicRecoverActivity) StartTest.show(StartTest.nextStarted());
        // With WeChat on the device, the page first offers to reach its folder under Android/data; the user closes the offer.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(PicRestoreDialog.class, offer.getClass());
        onMain(() -> offer.findViewById(R.id.fl_btn_close).performClick());
        RecyclerView shown = recover.findViewById(R.id.rv_list);
        List<String> found = waitFor(() -> recover.findViewById(R.id.tv_recover).getVisibility() != View.VISIBLE ? null
                : ((PicRecoverAdapter) shown.getAdapter()).getData().stream().map(ScanThread.ScanData::getPath).sorted().collect(Collectors.toList()));
        assertEquals(Stream.of(hidden.getPath(), nameless.getPath()).sorted().collect(Collectors.toList()), found);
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
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        Activity main = StartTest.show(new Intent(RuntimeEnvironment.getApplication(), MainAc.class));
        onMain(() -> main.findViewById(R.id.sll_item2).performClick());

        BridgeActivity bridge = (BridgeActivity) StartTest.show(StartTest.nextStarted());
        // The bridge has the system ask the user, who grants.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, StartTest.nextStarted().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        onMain(() -> bridge.onRequestPermissionsResult(1, storage, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        assertEquals(GalleryActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /**
     * The VIP page that the gate started opens, and there the signed-in user chooses Alipay and
     * pays for the page's chosen package: the order is made at the server, and Alipay's stand-in
     * takes no money. Then the test pays the order at the server, as the payment service's notice
     * would, and the user leaves the page.
     */
    private void payOnVipPage(Class<? extends Activity> page) throws Exception {
        Intent started = StartTest.nextStarted();
        assertEquals(page.getName(), started.getComponent().getClassName());
        Activity vip = StartTest.show(started);
        String orderNo;
        if (vip instanceof com.bribero.camera.ui.vip.VipPackageActivity) {
            com.bribero.camera.ui.vip.VipPackageActivity camera = (com.bribero.camera.ui.vip.VipPackageActivity) vip;
            waitFor(() -> camera.getVipAda().getData().stream().anyMatch(Objects::nonNull) ? true : null);
            Thread.sleep(400); // one tap in 300 ms
            onMain(() -> vip.findViewById(R.id.alipay_pay_layout).performClick());
            Thread.sleep(400);
            onMain(() -> vip.findViewById(R.id.pay_but).performClick());
            orderNo = waitFor(() -> camera.getMViewModel().getPayInfo().getValue() == null ? null
                    : camera.getMViewModel().getPayInfo().getValue().getOrderNo());
        } else {
            Fragment dialog = ((FragmentActivity) vip).getSupportFragmentManager().findFragmentByTag(VipPackageActivity.FRAGMENT_MYVIP);
            MyVipDialogFragmentViewModel picture = model(dialog, MyVipDialogFragmentViewModel.class);
            waitFor(() -> picture.defaultVipContent.getValue());
            onMain(() -> picture.switchPayChannelEvent(PayHelper.PayChannel.aliPay));
            Thread.sleep(600); // one tap in 500 ms
            onMain(() -> vip.findViewById(R.id.open_vip).performClick());
            Field order = MyVipDialogFragmentViewModel.class.getDeclaredField("mOrderEntity");
            order.setAccessible(true);
            orderNo = waitFor(() -> order.get(picture) == null ? null : ((OrderVipPackageEntity) order.get(picture)).getOrderNo());
        }
        server.payForTest(orderNo);
        onMain(vip::finish);
    }

    /** WeChat's sign-in answer for a new account, as the picture app's WXEntryActivity is given it. */
    private static void signInWithWeChat() throws Exception {
        onMain(() -> {
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.code = "wx-code-" + (++codes);
            answer.openId = "open-" + answer.code;
            Robolectric.buildActivity(com.velrorix.picture.wxapi.WXEntryActivity.class).create().get().onResp(answer);
        });
        waitFor(() -> Login.getInstance().isLogin() ? true : null);
    }

    /** The login dialog of the main page's user tab, with the agreement ticked, then WeChat's answer to its request. */
    private static void signInFromUserTab(Activity main) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")}; // not WeChat's, so the SDK sends it nothing
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        onMain(() -> ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1));
        Thread.sleep(400);
        onMain(() -> main.findViewById(R.id.user_info_layout).performClick());
        Dialog login = ShadowDialog.getLatestDialog();
        onMain(() -> ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true));
        Thread.sleep(400);
        onMain(() -> login.findViewById(R.id.wechat_login).performClick());
        onMain(() -> {
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.code = "wx-code-" + (++codes);
            Robolectric.buildActivity(com.elvitec.camera.wxapi.WXEntryActivity.class).create().get().onResp(answer);
        });
        waitFor(() -> UserDataController.INSTANCE.isLogin() ? true : null);
    }

    /** A file of 12 KB that starts with these bytes. */
    private static File write(File file, byte[] start) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.copyOf(start, 12 * 1024));
        return file;
    }

    /** The view model of the list fragment of this type, once its list has items. */
    private static <M extends ViewModel> M listed(FragmentActivity page, Class<? extends Fragment> fragment, Class<M> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                M m = model(f, type);
                if (!((BaseQuickAdapter<?, ?>) adapterOf(m)).getData().isEmpty()) return m;
            }
        }
        return null;
    }

    private static Object adapterOf(ViewModel m) {
        if (m instanceof SkinFragmentViewModel) return ((SkinFragmentViewModel) m).picAdapter.get();
        if (m instanceof BatteryShowFragmentViewModel) return ((BatteryShowFragmentViewModel) m).picAdapter.get();
        return ((WallerListViewModel) m).picAdapter.get();
    }

    /** A tap on a switch: pressed, then turned. */
    private static void press(CompoundButton button) {
        onMain(() -> {
            button.setPressed(true);
            button.setChecked(!button.isChecked());
        });
    }

    /** The user turns the app's accessibility service on in the system settings. */
    private static void turnOnAccessibilityService() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                RuntimeEnvironment.getApplication().getPackageName() + "/" + SkAccessibilityService.class.getCanonicalName());
    }

    /** The overlay service was started; run as the system would, it adds its window. */
    private static void assertWindowAdded(Class<? extends Service> type) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();
        onMain(() -> Robolectric.buildService(type, started).create().startCommand(0, 1));
        assertEquals(before + 1, windows.getViews().size());
    }

    private static <M extends ViewModel> M model(ViewModelStoreOwner owner, Class<M> type) {
        return new ViewModelProvider(owner).get(type);
    }

    private static void onMain(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
    }

    private static <T> T onMainGet(Supplier<T> action) {
        Object[] result = new Object[1];
        onMain(() -> {
            result[0] = action.get();
        });
        @SuppressWarnings("unchecked") T answer = (T) result[0];
        return answer;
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
