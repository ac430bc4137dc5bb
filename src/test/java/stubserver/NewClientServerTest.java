/*
 * Drives the app's coroutine-based client against a stub server. Before each test a fresh server
 * is started and its base URL is handed to both UrlConfig and CommonSwitchConfig; after each test
 * the server is stopped. The suspend functions are called from Java through runBlocking, so each
 * assertion reads what was stored only after its request has finished.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribero.commonswitch.data.CommonSwitchDataController;
import com.bribero.splash.data.UrlDataRepository;

import org.junit.After;
import org.junit.Before;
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
 * The new client (RetrofitManager, coroutines) against the stub server, started on a free
 * loopback port and set as the app's host the way AppInit.initModules sets server_base_url. The
 * app's repositories take their host once, on first use, so this test runs in a Robolectric
 * sandbox of its own, where no other test has used them: instrumentedPackages names a package
 * that has no classes, only to make this configuration differ.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "stubserver.sandbox")
public class NewClientServerTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        String host = server.baseUrl();
        UrlConfig.INSTANCE.init(host, host, "", "", "", "", "", "");
        // The switch list it already holds is passed back in, so the host is the only new
        // argument.
        CommonSwitchConfig.INSTANCE.init(host, CommonSwitchConfig.INSTANCE.getCommonSwitchList());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The start's agreement and switch requests land in ServiceUrls and in the stored switches. */
    @Test
    public void startRequestsLandWhereTheAppReadsThem() throws Exception {
        // From Java a suspend function takes its continuation as the last argument. runBlocking
        // supplies it as next and holds the test thread until the request completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> UrlDataRepository.INSTANCE.getServiceUrl(next));
        assertEquals(server.baseUrl() + "pages/privacy.html", ServiceUrls.INSTANCE.getPrivacyPolicyUrl());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> CommonSwitchDataController.INSTANCE.requestCommonSwitchList(next));
        // Both switch values are read back from the stored switches. A pass therefore shows that
        // the reply reached storage, not only that the client received it.
        assertTrue(CommonSwitchDataController.INSTANCE.getSwitch(SwitchKeys.recoverySwitch));
        assertFalse(CommonSwitchDataController.INSTANCE.getSwitch(SwitchKeys.allAdSwitch));
    }
}
