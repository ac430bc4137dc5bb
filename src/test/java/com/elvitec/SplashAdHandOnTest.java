/*
 * Checks two ways into the splash page. The first marks the network as connected and follows the
 * launcher's pages to the consent page. It then taps agree through the page's binding by
 * reflection and expects three things: the three ad SDKs started, the splash ad view placed in
 * cl_root, and MainAc started only after the ad is on screen. The second opens PermanentActivity
 * and checks that the splash it restarts comes up without extras and stays open.
 */
package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribero.camera.ui.main.MainAc;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elvitec.camera.R;
import com.elvitec.picture.gui.CleanEntryActivity;
import com.elvitec.picture.gui.PermanentActivity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.protocol.ProtocolActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.Screens;

/**
 * The start's splash ad: once the user agrees on the consent page, the app starts the ad SDKs and
 * opens the splash page, which shows the GDT ad the server configures for it and, when the ad
 * closes, hands on to MainAc.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SplashAdHandOnTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void splashAdShowsThenHandsOnToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.server();
        // A shadowed active network with the internet capability, so checks through
        // ConnectivityManager report a connection.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        Activity consent = Screens.open(new Intent(app, CleanEntryActivity.class)).get();
        // Follows whatever pages the start opens until the consent page.
        while (!(consent instanceof ProtocolActivity)) {
            consent = Screens.openNext();
        }
        // The consent panel's agree button (clickProtocolAgree).
        Screens.click((View) getField(getField(consent, "binding"), "mboundView4"));
        // The SDKs are checked right after the click and before the splash is opened, so the agree
        // handling itself must start them.
        assertTrue(GDTAdSdk.isInitialized());
        assertNotNull(KsAdSDK.getLoadManager());
        assertNotNull(TTAdSdk.getAdManager());

        Activity splash = Screens.openNext();
        assertEquals(SplashActivity.class, splash.getClass());
        ViewGroup adRoot = splash.findViewById(R.id.cl_root);
        // The ad view is added to cl_root after the page shows, hence the wait; the child is a
        // TextView whose text is pinned.
        Screens.waitUntil(() -> adRoot.getChildCount() > 0);
        assertEquals("AD 2002", ((TextView) adRoot.getChildAt(0)).getText().toString());
        Screens.waitUntil(() -> adRoot.getChildAt(0).isShown() && adRoot.getChildAt(0).getHeight() > 0);
        // peek leaves any started intent in place, and none may exist while the ad is shown.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // MainAc is started only once the ad closes.
        assertEquals(MainAc.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** PermanentActivity restarts the splash with no extras; the splash page comes up. */
    @Test
    public void splashStartedWithoutExtrasComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.server();

        // The opened page itself is not kept; only the intent it starts is checked.
        Screens.open(new Intent(app, PermanentActivity.class));
        Intent restart = Screens.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // getExtras is null only when the intent carries no extras at all.
        assertNull(restart.getExtras());
        Activity splash = Screens.open(restart).get();
        View page = splash.findViewById(R.id.rl_page_all);
        Screens.waitUntil(() -> page.isShown() && page.getHeight() > 0);
        // The page is shown and not finishing, so missing extras do not close it.
        assertFalse(splash.isFinishing());
    }
}
