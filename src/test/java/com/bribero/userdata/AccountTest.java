/*
 * Runs the camera app's account flows against the stub server. loginFromUserTab signs a user in
 * through MainAc's user tab and a WeChat answer handed over directly. Each test then follows one
 * job (membership purchase, logout, account cancellation or feedback) and checks both the app's
 * state and the server's answer for the token. startServerSignedOut runs before every test so that
 * no user carries over.
 */
package com.bribero.userdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.ask;
import static stubserver.Screens.click;
import static stubserver.Screens.nextStarted;
import static stubserver.Screens.onMain;
import static stubserver.Screens.open;
import static stubserver.Screens.openNext;
import static stubserver.Screens.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribero.camera.ui.feedback.FeedbackActivity;
import com.bribero.camera.ui.feedback.FeedbackHistoryActivity;
import com.bribero.camera.ui.main.MainAc;
import com.bribero.camera.ui.user.UserInfoActivity;
import com.bribero.camera.ui.vip.VipPackageActivity;
import com.bribero.userdata.data.UserDataController;
import com.elvitec.camera.R;
import com.elvitec.camera.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.seldeno.lib_base.utils.SpUtils;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.member.model.UserData;
import app.userdata.UserDataConstants;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.Screens;

/**
 * The camera app's account jobs, each from the user tab of MainAc, against the stub server on the
 * port of the app's server_base_url. The WeChat app is not on the device: the test installs a
 * package under its name and answers its sign-in itself, as WXEntryActivity would be called.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AccountTest {

    /**
     * Static, so sign-in codes stay unique across all tests of the class: the first sign-in sends
     * wx-code-1, the next wx-code-2, and so on.
     */
    private static int codes;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The signed-in user stays in memory between the tests of this class; each starts signed out. */
    @Before
    public void startServerSignedOut() throws Exception {
        Screens.server();
        // logout is a suspend function, so runBlocking calls it from Java, passing the
        // continuation next and blocking until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> UserDataController.INSTANCE.logout(next));
    }

    @After
    public void closePages() {
        Screens.closeAll();
    }

    @Test
    public void weChatLoginFromUserTabStoresTheUser() throws Exception {
        MainAc main = loginFromUserTab();
        UserData stored = SpUtils.INSTANCE.getObject(UserDataConstants.INSTANCE.getKEY_USER_DATA(), UserData.class);
        // The token stored on the device must be one the server accepts: user/member answers code
        // 0 for it.
        assertEquals(0, member(stored.getAccessToken()).get("code").getAsInt());
        // The user tab shows the same nickname that was stored, read on the main thread.
        assertEquals(stored.getNickname(), onMain(() -> ((TextView) main.findViewById(R.id.user_name)).getText().toString()));
    }

    @Test
    public void vipPageListsPackagesAndUnpaidAlipayOrderLeavesNoVip() throws Exception {
        MainAc main = loginFromUserTab();
        click(main.findViewById(R.id.vip_banner_layout));
        VipPackageActivity vip = (VipPackageActivity) openNext();
        RecyclerView packages = vip.findViewById(R.id.vip_package_rv);
        // row is queried again on each check, since the list rebinds its rows while loading.
        waitUntil(() -> row(packages, "Yearly") != null && row(packages, "Yearly").isShown());
        click(row(packages, "Yearly"));
        click(vip.findViewById(R.id.alipay_pay_layout));
        click(vip.findViewById(R.id.pay_but));
        // Paying is asynchronous; the order exists once the view model's payInfo holds a value.
        waitUntil(() -> vip.getMViewModel().getPayInfo().getValue() != null);
        String orderNo = vip.getMViewModel().getPayInfo().getValue().getOrderNo();
        String token = UserDataController.INSTANCE.userData().getAccessToken();
        // The order is looked up at the server with the user's own token.
        JsonObject order = ask("pay/orderStatus?orderNo=" + orderNo, "accessToken", token).getAsJsonObject("data");
        assertEquals(12, order.get("packageId").getAsInt());
        // The order stays unpaid because nothing reported a payment, so membership is off both in
        // the app and at the server.
        assertEquals(0, order.get("status").getAsInt());
        assertFalse(UserDataController.INSTANCE.isVip());
        assertEquals(0, member(token).getAsJsonObject("data").get("vipStatus").getAsInt());
    }

    @Test
    public void logoutFromUserInfoClearsTheUser() throws Exception {
        MainAc main = loginFromUserTab();
        click(main.findViewById(R.id.user_info_layout));
        Activity info = openNext();
        assertTrue(info instanceof UserInfoActivity);
        // Logout asks for confirmation in a dialog, and its confirm button is tapped on the latest
        // dialog shown.
        click(info.findViewById(R.id.logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_but));
        // Back on MainAc, the sign-in entry shows again once the user is cleared.
        waitUntil(() -> main.findViewById(R.id.user_login_register).getVisibility() == View.VISIBLE);
        assertFalse(UserDataController.INSTANCE.isLogin());
        // Both the in-memory login state and the stored user are gone.
        assertNull(SpUtils.INSTANCE.getObject(UserDataConstants.INSTANCE.getKEY_USER_DATA(), UserData.class));
    }

    /** The page closes on confirming; the revoke must still reach the server once it is gone. */
    @Test
    public void cancellationRevokesTheAccountThenLogsOut() throws Exception {
        MainAc main = loginFromUserTab();
        String token = UserDataController.INSTANCE.userData().getAccessToken();
        click(main.findViewById(R.id.user_info_layout));
        // Opened through a controller, so the test can drive the page's lifecycle itself.
        ActivityController<?> info = open(nextStarted());
        click(info.get().findViewById(R.id.cancellation_account));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_but));
        // Pausing, stopping and destroying the page here ends anything tied to its lifecycle, so
        // only work that outlives the page can still revoke the account.
        onMain(() -> info.pause().stop().destroy());
        waitUntil(() -> !UserDataController.INSTANCE.isLogin());
        // The old token no longer passes user/member: the server answers with any code but 0.
        assertNotEquals(0, member(token).get("code").getAsInt());
    }

    @Test
    public void feedbackPostsAndItsHistoryListsIt() throws Exception {
        // Feedback needs no sign-in, so only the user tab is opened.
        MainAc main = openUserTab();
        click(main.findViewById(R.id.ll_kefu));
        FeedbackActivity feedback = (FeedbackActivity) openNext();
        View submit = feedback.findViewById(R.id.submit_feedback_but);
        // Submit starts disabled and is expected to turn on only after both fields are typed.
        assertFalse(submit.isEnabled());
        type(feedback.findViewById(R.id.content), "照片恢复不了");
        type(feedback.findViewById(R.id.phone_number), "13800138000");
        waitUntil(submit::isEnabled);
        click(submit);
        // A successful post finishes the feedback page.
        waitUntil(feedback::isFinishing);

        // The history is reached through the feedback page again, from its history row.
        click(main.findViewById(R.id.ll_kefu));
        click(openNext().findViewById(R.id.feedback_history_layout));
        FeedbackHistoryActivity history = (FeedbackHistoryActivity) openNext();
        RecyclerView rows = history.findViewById(R.id.history_rv);
        // The history lists the content just posted, fetched back from the stub server.
        waitUntil(() -> row(rows, "照片恢复不了") != null && row(rows, "照片恢复不了").isShown());
    }

    // ------------------------------------------------------------------ the app's screens

    /** MainAc, then the user tab from its tab bar. */
    private MainAc openUserTab() throws Exception {
        MainAc main = (MainAc) open(new Intent(app, MainAc.class)).get();
        RecyclerView tabs = main.findViewById(R.id.tab_rv);
        // The tab bar fills asynchronously; it must hold both tabs, with the second shown, before
        // it can be tapped.
        waitUntil(() -> tabs.getChildCount() == 2 && tabs.getChildAt(1).isShown());
        click(tabs.getChildAt(1));
        // The user tab is ready once its user info row is shown.
        waitUntil(() -> main.findViewById(R.id.user_info_layout).isShown());
        return main;
    }

    /** The user taps the field and types the text. */
    private static void type(EditText field, String text) throws Exception {
        // The tap comes first so that the field gets focus; the text is then set on the main
        // thread.
        click(field);
        onMain(() -> {
            field.setText(text);
            return null;
        });
    }

    /** The row of the list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Runs on the main thread because it walks live views. Each child row is searched for any
        // view showing the text, and the first matching row is returned.
        return onMain(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** The login dialog of the user tab, with the agreement ticked, then WeChat's answer to its request. */
    private MainAc loginFromUserTab() throws Exception {
        PackageInfo weChat = new PackageInfo();
        // A package under WeChat's name makes the login dialog offer WeChat sign-in.
        weChat.packageName = "com.tencent.mm";
        // Not WeChat's signature, so the SDK sends nothing to this package.
        weChat.signatures = new Signature[] {new Signature("00")};
        // Installed before MainAc opens, so the login dialog sees it.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        MainAc main = openUserTab();
        click(main.findViewById(R.id.user_info_layout));
        Dialog login = ShadowDialog.getLatestDialog();
        click(login.findViewById(R.id.check_box));
        click(login.findViewById(R.id.wechat_login));
        onMain(() -> {
            SendAuth.Resp answer = new SendAuth.Resp();
            // A fresh code for each sign-in, so the server never sees one reused within this
            // class.
            answer.code = "wx-code-" + (++codes);
            // WXEntryActivity is built and handed the answer directly, as WeChat would do on
            // returning to the app.
            Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
            return null;
        });
        // Sign-in completes asynchronously; the user name view appears once it has.
        waitUntil(() -> main.findViewById(R.id.user_name).getVisibility() == View.VISIBLE);
        assertTrue(UserDataController.INSTANCE.isLogin());
        return main;
    }

    /**
     * Asks the stub server's user/member endpoint about the token, which gives the server's own
     * view of whether it is valid.
     */
    private static JsonObject member(String token) throws Exception {
        return ask("user/member", "accessToken", token);
    }
}
