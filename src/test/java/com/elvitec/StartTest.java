package com.elvitec;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bribero.camera.ui.main.MainAc;
import com.elvitec.picture.gui.CleanEntryActivity;
import com.elvitec.picture.protocol.ProtocolActivity;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.config2.AppConstants;

/**
 * The start: the launcher page leads to the consent page on a first run, and to MainAc once consent
 * is stored. The app's crash reporter runs the main looper inside one of its messages, so the main
 * looper gets its own thread, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StartTest {

    @Test
    public void firstRunReachesConsentPage() throws Exception {
        runTo(ProtocolActivity.class);
    }

    @Test
    public void storedConsentReachesMain() throws Exception {
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        PrefsUtil.getInstance().putBoolean("KEY_INSERT_PROTOCOL", true);
        runTo(MainAc.class);
    }

    /** Starts the launcher page, then each page the app starts by itself, until one of the target class shows. */
    static Activity runTo(Class<? extends Activity> target) throws Exception {
        Activity current = show(new Intent(RuntimeEnvironment.getApplication(), CleanEntryActivity.class));
        while (!target.isInstance(current)) {
            Intent next = nextStarted();
            assertNotNull("no page started after " + current.getClass().getSimpleName(), next);
            current = show(next);
        }
        return current;
    }

    /** Creates, starts and resumes the page the intent names, on the main thread. */
    static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity[] shown = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> shown[0] = Robolectric.buildActivity(page, intent).setup().get());
        return shown[0];
    }

    /** Lets the app's clock and background requests run for up to 15 s, until a page is started. */
    static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
