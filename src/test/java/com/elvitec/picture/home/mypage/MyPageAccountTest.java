/*
 * Drives the my page's account flows end to end against the stub server and checks each outcome
 * both on screen and by asking the server directly with the user's token. Every test starts from
 * openMyPage, which starts the server, hosts MyFragmentV2 in a bare FragmentActivity and signs
 * out. The helpers chain: login needs the my page binding, while logOut and account cancellation
 * go through SettingActivity and its confirm dialog. A test that must reach the same account twice
 * keeps its WeChat code and signs in with it again.
 */
package com.elvitec.picture.home.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.ask;
import static stubserver.Screens.click;
import static stubserver.Screens.onMain;
import static stubserver.Screens.openNext;
import static stubserver.Screens.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPersonLayoutBinding;
import com.elvitec.picture.databinding.FragmentMyViewBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velrorix.picture.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import stubserver.Screens;

/**
 * The picture app's account jobs from its my page (MyFragmentV2) and its settings page, through
 * Login and DataService against the stub server. HomeActivity, which holds the my page as page 2,
 * does not open under Robolectric here (its page 1's material TabLayout reads the android:lStar
 * attribute that the build's framework resources lack), so the my page is held by a plain
 * activity, and the settings page is started as the find page's insertMatter starts it. The WeChat
 * app is not on the device: the test installs a package under its name and gives WeChat's sign-in
 * answer to WXEntryActivity itself.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyPageAccountTest {

    /**
     * The header that carries the token in ask calls; the feedback lookup sends it empty because
     * the server finds feedback by device.
     */
    private static final String TOKEN_HEADER = "Fun-Pic-Token";
    /**
     * Pre-incremented before each use, so each login in a run gets a new code ("wx-code-1", then
     * "wx-code-2"), and with it a new openId.
     */
    private static int codes;
    /**
     * Taken from the fragment's own ViewModelStore, so it is the instance the page itself updates.
     */
    private MyFragmentViewModelV2 my;
    /**
     * Read by reflection from the fragment's private binding field; renaming that field breaks
     * every test here.
     */
    private FragmentMyViewBinding screen;

    @Before
    public void openMyPage() throws Exception {
        Screens.server();
        MyFragmentV2 page = new MyFragmentV2();
        FragmentActivity host = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)).get();
        onMain(() -> {
            // commitNow, run on the main thread, creates the fragment's view and binding before
            // the next lines read them.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            return null;
        });
        my = viewModel(page, MyFragmentViewModelV2.class);
        screen = ReflectionHelpers.getField(page, "binding");
        // Login keeps its user in preferences that outlive a test; each test starts signed out.
        Login.getInstance().notifyLogin(null, null);
    }

    @After
    public void closePages() {
        Screens.closeAll();
    }

    @Test
    public void weChatLoginFromMyPageStoresTheUser() throws Exception {
        login("wx-code-" + (++codes));
        // A code of 0 means the server accepts the stored token; the page must show the nickname
        // Login stored.
        assertEquals(0, ask("user/info", TOKEN_HEADER, Login.getInstance().getAccessToken()).get("code").getAsInt());
        assertEquals(Login.getInstance().getAppUserInfo().getNickname(), onMain(() -> screen.tvUserDesc.getText().toString()));
    }

    /** The order stays unpaid, so no member; paid, the member who signs in again reads the day the membership ends. */
    @Test
    public void myPageShowsDefaultPackageAndTheMembershipOncePaid() throws Exception {
        String code = "wx-code-" + (++codes);
        login(code);
        // The price text ends in 元/年 only after the default package has loaded, so the tap below
        // reaches a priced package.
        waitUntil(() -> screen.tvMyVipPay.getText().toString().endsWith("元/年"));
        click(screen.tvMyVipPay);
        // Tapping the VIP button creates the order asynchronously, so the test polls until the
        // helper holds it.
        waitUntil(() -> my.vipBusinessHelper.getVipOrderEntity() != null);
        String orderNo = my.vipBusinessHelper.getVipOrderEntity().getOrderNo();
        JsonObject order = ask("payment/orderStatus?orderNo=" + orderNo, TOKEN_HEADER, Login.getInstance().getAccessToken()).getAsJsonObject("data");
        assertEquals(3, order.get("packageId").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(Login.getInstance().isVip());
        // The server marks the order paid, but the client reads membership only when it signs in,
        // hence the logout and a new login with the same code.
        Screens.server().payForTest(orderNo);
        logOut();
        login(code);
        // LocalDate prints as yyyy-MM-dd, so the text reads today plus 365 days in that form.
        assertEquals("会员将于" + LocalDate.now().plusDays(365) + "到期", onMain(() -> screen.tvVipContentDesc.getText().toString()));
    }

    /**
     * The signed-in user's picture opens the profile page; the birthday row's picker is confirmed
     * on the date it shows (today), and the title bar saves the new name and the birthday.
     */
    @Test
    public void profileEditFromMyPageReachesServer() throws Exception {
        login("wx-code-" + (++codes));
        click(screen.ivUserIcon);
        Activity person = openNext();
        type(person.findViewById(R.id.content), "新昵称");
        click(((ActivityPersonLayoutBinding) ReflectionHelpers.getField(person, "binding")).tvBirth);
        // tv_finish confirms the picker on the date it opened with, today.
        click(shownDialog().findViewById(R.id.tv_finish));
        click(person.findViewById(R.id.iv_right));
        // The my page shows the new name only after the save has returned, so the server is asked
        // only once the save is done.
        waitUntil(() -> "新昵称".equals(screen.tvUserDesc.getText().toString()));
        JsonObject user = ask("user/info", TOKEN_HEADER, Login.getInstance().getAccessToken()).getAsJsonObject("data");
        assertEquals("新昵称", user.get("nickname").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), user.get("birthday").getAsString());
    }

    /** The find page's material centre (MatterActivity, as insertMatter starts it) holds the older my page, whose VIP button opens the VIP page. */
    @Test
    public void materialCentreMyPageOpensTheVipPage() throws Exception {
        Activity matter = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MatterActivity.class)).get();
        click(matter.findViewById(R.id.open_vip));
        // Only the started intent's class is checked; the VIP page itself is never run.
        assertEquals(VipPackageActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** The material centre's my page lists the server's stickers; a tap on one opens the gallery to put it on a picture. */
    @Test
    public void materialCentreStickerOpensTheGalleryWithIt() throws Exception {
        // Granted before MatterActivity opens, so any check of these permissions along the sticker
        // path finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity matter = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MatterActivity.class)).get();
        // The choice page's sticker grid stands beside its collected templates.
        RecyclerView[] stickers = new RecyclerView[1];
        // The array lets the lambda keep the grid it found; the wait ends once the grid beside
        // collect_recycler holds two sticker rows.
        waitUntil(() -> matter.findViewById(R.id.collect_recycler) != null
                && (stickers[0] = ((View) matter.findViewById(R.id.collect_recycler).getParent()).findViewById(R.id.recycler)).getChildCount() == 2);
        click(stickers[0].getChildAt(0));
        Intent gallery = Screens.nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) gallery.getSerializableExtra("ENTRANCE_KEY");
        // The gallery's entrance carries the tapped sticker, the first row, whose id is 2.
        assertEquals(2, entrance.getSourceEntity().getId());
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAtServer() throws Exception {
        login("wx-code-" + (++codes));
        // Kept before logout because logout clears Login's token.
        String token = Login.getInstance().getAccessToken();
        logOut();
        // Any nonzero code means the server no longer accepts the old token.
        assertNotEquals(0, ask("user/info", TOKEN_HEADER, token).get("code").getAsInt());
    }

    /** After cancelling, the same WeChat account signs in as a new user. */
    @Test
    public void cancellationFromSettingsRemovesTheAccount() throws Exception {
        String code = "wx-code-" + (++codes);
        login(code);
        String userId = ask("user/info", TOKEN_HEADER, Login.getInstance().getAccessToken()).getAsJsonObject("data").get("userId").getAsString();
        Activity settings = openSettings();
        // The click goes to the row that holds the label, not to the label.
        click((View) withText(settings, "Delete account").getParent());
        // The same tv_retouch button confirms both this dialog and the logout dialog.
        click(shownDialog().findViewById(R.id.tv_retouch));
        waitUntil(() -> !Login.getInstance().isLogin());
        // Same code, so the same openId: any new userId must come from the cancellation.
        login(code);
        String again = ask("user/info", TOKEN_HEADER, Login.getInstance().getAccessToken()).getAsJsonObject("data").get("userId").getAsString();
        assertNotEquals(userId, again);
    }

    @Test
    public void feedbackFromMyPageReachesServer() throws Exception {
        click(screen.feedbackLayout);
        Activity page = openNext();
        click(withText(page, "Orders"));
        type(page.findViewById(R.id.content), "贴纸加载不出来");
        type(page.findViewById(R.id.feedback_contact), "13800138000");
        click(withText(page, "Submit"));
        // The page finishes only after its submit, so the server holds the feedback once the wait
        // ends.
        waitUntil(page::isFinishing);
        // The stub server keeps feedback by device, which this client names by its union id or coid/ncoid.
        String device = TextUtils.isEmpty(HeadParams.getUnionId())
                ? "coid=" + HeadParams.getCoid() + "&ncoid=" + HeadParams.getNcoid() : "union_id=" + HeadParams.getUnionId();
        // An empty token is sent: the lookup is keyed by the device parameters above.
        assertTrue(ask("userFeedback/list?" + device, TOKEN_HEADER, "").toString().contains("贴纸加载不出来"));
    }

    // ------------------------------------------------------------------ the app's screens

    /**
     * The my page's login button, then WeChat's answer with the code. WeChat is installed under
     * its name with another signature, so the SDK sends it nothing.
     */
    private void login(String code) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        // With a package under WeChat's name installed, the SDK treats WeChat as present and the
        // login button goes on to the request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(screen.tvUserLogin);
        onMain(() -> {
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.code = code;
            answer.openId = "open-" + code;
            // A fresh WXEntryActivity gets the answer through onResp, as it would when WeChat
            // returns; the openId is built from the code, so the same code means the same WeChat
            // account.
            Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
            return null;
        });
        // Waits for the page to show the nickname as well, so callers may read the screen right
        // after.
        waitUntil(() -> Login.getInstance().isLogin()
                && Login.getInstance().getAppUserInfo().getNickname().equals(screen.tvUserDesc.getText().toString()));
    }

    /** The settings page's Log out, confirmed. */
    private static void logOut() throws Exception {
        // Every call opens a new settings activity; closeAll in the teardown closes them.
        click(withText(openSettings(), "Log out"));
        click(shownDialog().findViewById(R.id.tv_retouch));
        waitUntil(() -> !Login.getInstance().isLogin());
    }

    /** The settings page, started as the find page's insertMatter starts it. */
    private static Activity openSettings() throws Exception {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).get();
    }

    /** The user taps the field and types the text. */
    private static void type(EditText field, String text) throws Exception {
        click(field);
        onMain(() -> {
            field.setText(text);
            return null;
        });
    }

    /** The dialog the page shows. */
    private static Dialog shownDialog() throws Exception {
        // isShowing is also required, so a dialog already dismissed in an earlier step is not
        // returned.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The view of the page that shows the text. */
    private static View withText(Activity page, String text) {
        return onMain(() -> {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches any view whose text contains the string, ignoring case.
            page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // Keeps only the exact match; get throws if there is none, and the cast expects every
            // match to be a TextView.
            return found.stream().filter(v -> text.contentEquals(((TextView) v).getText())).findFirst().get();
        });
    }

    private static <T extends ViewModel> T viewModel(Object owner, Class<T> type) {
        // ViewModelProvider.get must run on the main thread.
        return onMain(() -> new ViewModelProvider((ViewModelStoreOwner) owner).get(type));
    }
}
