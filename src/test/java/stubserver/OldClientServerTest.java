/*
 * Runs the app's RxJava client against a stub server on a free port. Each test starts a server and
 * points UrlConfig at it before its request, and the server is stopped afterwards.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.entity.ChannelComeFromBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.url2.UrlConfig;

/**
 * The old client (RetrofitClient, RxJava 2) against the stub server on a free loopback port; its
 * HostConstants reads the app's host from UrlConfig on every request.
 */
@RunWith(RobolectricTestRunner.class)
public class OldClientServerTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        UrlConfig.INSTANCE.init(server.baseUrl(), server.baseUrl(), "", "", "", "", "", "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The install channel the client sends comes back as the device's source channel. */
    @Test
    public void installChannelComesBack() {
        // blockingFirst waits on the test thread for the first item and rethrows a request error
        // here, so no scheduler has to be driven.
        ChannelComeFromBean bean = DataService.getInstance().getInstallChannel(10).blockingFirst();
        assertEquals(HeadParams.getChannelId(), bean.getData().getSourceChannel());
        // Any positive first link time passes; no particular value is expected.
        assertTrue(bean.getData().getFirstLinkTime() > 0);
    }
}
