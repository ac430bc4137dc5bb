package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bribero.camera.ui.main.MainAc;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elvitec.camera.R;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.protocol.ProtocolActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The start's splash ad: once the user agrees on the consent page, the app starts the ad SDKs and
 * opens the splash page, which shows the GDT ad the server configures for it and, when the ad
 * closes, hands on to MainAc.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SplashAdHandOnTest {

    @Test
    public void splashAdShowsThenHandsOnToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.server_base_url)).getPort());
        try {
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

            Activity consent = StartTest.runTo(ProtocolActivity.class);
            // The consent dialog's buttons stand in the row under its text: Disagree, Agree.
            ViewGroup buttons = (ViewGroup) ((ViewGroup) consent.findViewById(R.id.tv_content).getParent()).getChildAt(1);
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> buttons.getChildAt(1).performClick());
            assertTrue(GDTAdSdk.isInitialized());
            assertNotNull(KsAdSDK.getLoadManager());
            assertNotNull(TTAdSdk.getAdManager());

            Intent splashIntent = StartTest.nextStarted();
            assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
            ViewGroup adRoot = StartTest.show(splashIntent).findViewById(R.id.cl_root);
            for (int i = 0; i < 100 && adRoot.getChildCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("AD 2002", ((TextView) adRoot.getChildAt(0)).getText().toString());
            assertNull(shadowOf(app).peekNextStartedActivity());

            assertEquals(MainAc.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
