/*
 * Drives a returning user's start. With network, consent and the insert-protocol flag in place,
 * CleanEntryActivity hands on to SplashActivity, whose ad root fills with the winning ad. Only
 * once that ad has been shown does the next screen start.
 */
package app.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribero.camera.ui.main.MainAc;
import com.elvitec.camera.R;
import com.elvitec.picture.gui.CleanEntryActivity;
import com.elvitec.picture.gui.SplashActivity;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.config2.AppConstants;
import stubserver.Screens;

/**
 * The splash of a returning user: the server gives its position two sources (GDT and Kuaishou) to
 * bid; both load, the higher bid is shown, and its close hands on to MainAc.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SplashBiddingTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void splashShowsTheHigherBidOfItsTwoSourcesThenHandsOnToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stub server is started before any screen opens, so the splash's position config
        // comes from it.
        Screens.server();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network reports internet capability, so network checks made by the app pass.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // With consent and the protocol flag stored, the entry screen treats the user as
        // returning.
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        PrefsUtil.getInstance().putBoolean("KEY_INSERT_PROTOCOL", true);

        Screens.open(new Intent(app, CleanEntryActivity.class));
        Activity splash = Screens.openNext();
        assertEquals(SplashActivity.class, splash.getClass());
        ViewGroup adRoot = splash.findViewById(R.id.cl_root);
        // The ad is added to the root asynchronously, so the test waits until a child appears.
        Screens.waitUntil(() -> adRoot.getChildCount() > 0);
        // The stand-in SDKs bid 216 for GDT's slot 2002 and 424 for Kuaishou's slot 1001.
        TextView shown = (TextView) ((ViewGroup) adRoot.getChildAt(0)).getChildAt(0);
        assertEquals("AD 1001", shown.getText().toString());
        Screens.waitUntil(() -> shown.isShown() && shown.getHeight() > 0);
        // While the ad is on screen, no other activity has been started yet.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Only after the ad is the next started screen MainAc.
        assertEquals(MainAc.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
