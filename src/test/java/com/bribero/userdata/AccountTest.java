package com.bribero.userdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.bribero.camera.ui.feedback.FeedbackViewModel;
import com.bribero.camera.ui.user.UserInfoViewModel;
import com.bribero.camera.ui.vip.VipPackage;
import com.bribero.camera.ui.vip.VipPackageViewModel;
import com.bribero.userdata.data.UserDataController;
import com.bribero.userdata.data.UserDataRepository;
import com.seldeno.lib_base.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.Callable;

import app.config.url2.UrlConfig;
import app.feedback.FeedbackResponse;
import app.net.response.ApiResponse;
import app.feedback.SimpleResponse;
import app.member.model.BuyVipReqData;
import app.member.model.PayResult;
import app.member.model.MemberRespData;
import app.member.model.UserData;
import app.member.model.VipOrderRespData;
import app.member.model.WxPayOrder;
import app.pay.AliPayHelper;
import app.userdata.UserDataConstants;
import app.userdata.UserDataModuleInit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import stubserver.StubServer;

/**
 * The camera app's account jobs against the stub server: sign-in, VIP packages, an unpaid purchase,
 * account cancellation and feedback. The repositories take their host once, so this class runs in a
 * sandbox of its own (instrumentedPackages differs from the other tests) with one server for all
 * its tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.bribero.userdata")
public class AccountTest {

    private static StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        String host = server.baseUrl();
        UrlConfig.INSTANCE.init(host, host, "", "", "", "", "", "");
        UserDataModuleInit.INSTANCE.init(host, "", new MutableLiveData<>());
    }

    /** Runs the main looper until a view model's coroutine has brought its answer. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.call() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    @Test
    public void loginStoresUserAndUnpaidPurchaseGivesNoVip() throws Exception {
        UserData user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> UserDataController.INSTANCE.login("wx-code-1", next));
        assertNotNull(user);
        assertEquals(user.getAccessToken(),
                SpUtils.INSTANCE.getObject(UserDataConstants.INSTANCE.getKEY_USER_DATA(), UserData.class).getAccessToken());
        assertTrue(UserDataController.INSTANCE.isLogin());

        // The VIP page's list comes from the server's packages.
        VipPackageViewModel vipPage = new VipPackageViewModel();
        vipPage.loadVipPackage();
        waitFor(() -> vipPage.getVipPkgList().getValue().stream().anyMatch(p -> p != null));
        VipPackage pkg = vipPage.getVipPkgList().getValue().stream().filter(p -> p != null).findFirst().get();

        // The order is made at the server; Alipay's stand-in answers cancelled, so it stays unpaid.
        WxPayOrder order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> UserDataController.INSTANCE.buyVip(pkg.getId(), BuyVipReqData.Companion.getPAYMENT_CHANNEL_ALI(), null, next));
        assertNotNull(order.getOrderNo());
        PayResult[] answer = new PayResult[1];
        AliPayHelper.INSTANCE.pay(null, order.getOrderInfo(), new Handler(Looper.getMainLooper()) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                answer[0] = new PayResult((Map<String, String>) msg.obj);
            }
        });
        waitFor(() -> answer[0] != null);
        assertNotEquals("9000", answer[0].getResultStatus());
        VipOrderRespData status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> UserDataController.INSTANCE.getVipOrderInfo(order.getOrderNo(), next));
        assertNotEquals(1, status.getStatus());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> UserDataController.INSTANCE.refreshUserData(next));
        assertFalse(UserDataController.INSTANCE.isVip());
    }

    @Test
    public void cancellationRevokesTheAccount() throws Exception {
        UserData user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> UserDataController.INSTANCE.login("wx-code-2", next));
        String token = user.getAccessToken();
        new UserInfoViewModel().deleteUser(RuntimeEnvironment.getApplication());
        waitFor(() -> !UserDataController.INSTANCE.isLogin());
        // The server has dropped the account, so its token no longer opens it.
        ApiResponse<MemberRespData> member = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> UserDataRepository.INSTANCE.getMemberInfo(token, next));
        assertNotEquals(0, member.getCode());
    }

    @Test
    public void feedbackPostsAndLists() throws Exception {
        FeedbackViewModel feedback = new FeedbackViewModel();
        SimpleResponse posted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> FlowKt.first(feedback.addFeedback("照片恢复不了", "13800138000"), next));
        assertTrue(posted.getSuccess());
        FeedbackResponse list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> FlowKt.first(feedback.feedbackList(1, 20), next));
        assertTrue(list.getData().getFeedbackList().stream().anyMatch(item -> "照片恢复不了".equals(item.getContent())));
    }
}
