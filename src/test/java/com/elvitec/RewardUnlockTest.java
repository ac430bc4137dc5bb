package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.ad.video.VideoDialogActivity;
import com.elvitec.camera.R;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.web.WebActionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import ad.common.AdCodeUtils;
import stubserver.Screens;
import stubserver.StubServer;

/**
 * A video-locked template of the server's data: on its detail page, Use template opens the unlock
 * dialog, its unlock button plays the reward video the server configures (Pangle), and only once
 * the video has played is the template used, on a picture from the picker.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RewardUnlockTest {
    private static final String CODE = "mb_jlspad_switch";

    @Test
    public void watchedRewardVideoUnlocksTemplate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.server_base_url)).getPort());
        // Storage and phone granted, as the picker that the template opens needs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        try {
            // The app's home loads the reward position's config as it starts.
            StartTest.show(new Intent(app, HomeActivity.class));
            Screens.waitUntil(() -> AdCodeUtils.getInstance().haveAdConfig(CODE));
            shadowOf(app).clearNextStartedActivities();
            // A pushed link opens the detail page of the server's video-locked template.
            Intent push = new Intent().putExtra("SmarTtype", 0).putExtra("UMENG_PUSH_LABEL_ID", 6).putExtra("UMENG_PUSH_TEMPLATE_ID", 602)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Screens.onMain(() -> WebActionUtil.getInstance().checkAppointmentPage(app, "https://18guanjia.com/agency?page=TemplateDetailActivity", push));
            Activity page = StartTest.show(StartTest.nextStarted());
            assertEquals(TemplateDetailActivity.class, page.getClass());
            TemplateDetailViewModel detail = ReflectionHelpers.getField(page, "viewModel");
            Screens.waitUntil(() -> !detail.templateAdapter.get().getData().isEmpty());
            Screens.click(page.findViewById(R.id.use_template));

            Activity dialog = StartTest.show(StartTest.nextStarted());
            assertEquals(VideoDialogActivity.class, dialog.getClass());
            ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.layout).getParent();
            Screens.click(buttons.getChildAt(1));
            Activity video = StartTest.show(StartTest.nextStarted());
            assertEquals(PicRewadOrFullVideoAdActivity.class, video.getClass());

            // Nothing is used while the video plays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertNull(shadowOf(app).getNextStartedActivity());
            Screens.waitUntil(video::isFinishing);
            Intent picker = StartTest.nextStarted();
            assertEquals(GalleryActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(602, ((EntranceEntity) picker.getSerializableExtra("ENTRANCE_KEY")).getTemplateId());
            assertTrue(Login.getInstance().isUnlockByAd(CODE));
        } finally {
            server.stop();
        }
    }
}
