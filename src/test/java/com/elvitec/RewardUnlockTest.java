package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.ad.video.VideoDialogActivity;
import com.elvitec.camera.R;
import com.elvitec.login.Login;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import ad.common.AdCodeUtils;
import stubserver.StubServer;

/**
 * A video-locked template: choosing it opens the unlock dialog, its unlock button plays the reward
 * video the server configures (Pangle), and only once the video has played is the template
 * unlocked for the template screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RewardUnlockTest {
    private static final String CODE = "mb_jlspad_switch";

    @Test
    public void watchedRewardVideoUnlocksTemplate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.server_base_url)).getPort());
        try {
            // The home page preloads the position's config at start.
            AdCodeUtils.getInstance().preLoadAdConfig(CODE);
            for (int i = 0; i < 200 && !AdCodeUtils.getInstance().haveAdConfig(CODE); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            LabelSourceEntity locked = new LabelSourceEntity();
            locked.setId(7);
            locked.setUnlockType(3);
            locked.setTemplateName("t7");
            locked.setDownloadUrl(server.baseUrl() + "files/t7.zip");
            TemplateFragmentViewModel[] screen = new TemplateFragmentViewModel[1];
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
                screen[0] = new TemplateFragmentViewModel(app);
                screen[0].onCreate();
                screen[0].updateTemplate(locked, 0, false);
            });
            TemplateFragmentViewModel templates = screen[0];
            assertFalse(templates.isLookVideo());

            Activity dialog = StartTest.show(StartTest.nextStarted());
            assertEquals(VideoDialogActivity.class, dialog.getClass());
            ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.layout).getParent();
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> buttons.getChildAt(1).performClick());
            Activity video = StartTest.show(StartTest.nextStarted());
            assertEquals(PicRewadOrFullVideoAdActivity.class, video.getClass());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertFalse(templates.isLookVideo());
            for (int i = 0; i < 100 && !video.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(templates.isLookVideo());
            assertTrue(Login.getInstance().isUnlockByAd(CODE));
        } finally {
            server.stop();
        }
    }
}
