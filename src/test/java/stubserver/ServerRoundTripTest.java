package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribero.commonswitch.data.CommonSwitchDataController;
import com.bribero.splash.data.UrlDataRepository;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.entity.ChannelComeFromBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.key.SwitchKeys;
import app.config.url2.UrlConfig;
import app.config3.CommonSwitchConfig;
import app.endpoint.ServiceUrls;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Both client stacks against the stub server, started on a free loopback port and set as the
 * app's host the way AppInit.initModules sets server_base_url. The app's repositories take their
 * host once, on first use, so these tests run in a Robolectric sandbox of their own, where no
 * other test has used them: instrumentedPackages names a package that has no classes, only to
 * make this configuration differ.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "stubserver.sandbox")
public class ServerRoundTripTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointHostsAtServer() {
        String host = server.baseUrl();
        UrlConfig.INSTANCE.init(host, host, "", "", "", "", "", "");
        CommonSwitchConfig.INSTANCE.init(host, CommonSwitchConfig.INSTANCE.getCommonSwitchList());
    }

    /** New stack: the start's agreement and switch requests land in ServiceUrls and the stored switches. */
    @Test
    public void startRequestsLandWhereTheAppReadsThem() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> UrlDataRepository.INSTANCE.getServiceUrl(next));
        assertEquals(server.baseUrl() + "pages/privacy.html", ServiceUrls.INSTANCE.getPrivacyPolicyUrl());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> CommonSwitchDataController.INSTANCE.requestCommonSwitchList(next));
        assertTrue(CommonSwitchDataController.INSTANCE.getSwitch(SwitchKeys.recoverySwitch));
        assertFalse(CommonSwitchDataController.INSTANCE.getSwitch(SwitchKeys.allAdSwitch));
    }

    /** Old stack: the install channel the client sends comes back as the device's source channel. */
    @Test
    public void oldClientGetsInstallChannel() {
        ChannelComeFromBean bean = DataService.getInstance().getInstallChannel(10).blockingFirst();
        assertEquals(HeadParams.getChannelId(), bean.getData().getSourceChannel());
        assertTrue(bean.getData().getFirstLinkTime() > 0);
    }
}
