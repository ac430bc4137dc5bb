package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.elvitec.camera.R;
import com.elvitec.monitor.AdMonitor;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.seldeno.next.common.store.StoreImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import ad.common.AdCodeUtils;
import stubserver.StubServer;

/**
 * The edit finish page shows the ad its position is configured with, and the ad monitor limits its
 * requests by the rule it reads from the server (two requests a minute for this position).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FinishAdTest {
    private static final String CODE = "editfinish_recommend_ad";

    @Test
    public void finishPageShowsItsAdAndServerRuleLimitsRequests() throws Exception {
        StubServer server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        try {
            // At start the splash page loads the monitor rules and the home page preloads the position.
            AdMonitor.getInstance().requestConfig();
            AdCodeUtils.getInstance().preLoadAdConfig(CODE);
            waitFor(() -> AdCodeUtils.getInstance().haveAdConfig(CODE)
                    && !TextUtils.isEmpty(StoreImpl.getInstance().getString("MONITOR_CONFIG_KEY")));

            Bundle bundle = new Bundle();
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(3)
                    .setPath(RuntimeEnvironment.getApplication().getCacheDir() + "/saved.jpg"));
            Activity finish = StartTest.show(new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class)
                    .putExtras(bundle));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TextView title = finish.findViewById(R.id.frame).findViewById(R.id.tv_ad_title);
            assertEquals("Finish page ad", title.getText().toString());

            // Once the page's own request has been answered and counted, asking again, as its
            // refresh does, is the second request of the minute and reaches the limit.
            waitFor(() -> false);
            AtomicInteger consumed = new AtomicInteger();
            AdCodeUtils.getInstance().requestAd(CODE, "FinishActivity", "修图完成页", consumed::incrementAndGet);
            waitFor(() -> consumed.get() > 0);
            assertEquals(1, consumed.get());
        } finally {
            server.stop();
        }
    }

    /** Lets the main looper and the background requests run for up to 2 s, until done. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 40 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
