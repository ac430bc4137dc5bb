package com.cyranor.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.cameralibrary.R;
import com.elvitec.picture.camera.CameraFinishActivity;
import com.elvitec.picture.camera.router.CameraRouter;
import com.zentetix.framework.BaseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import app.config.url2.UrlConfig;
import stubserver.StubServer;

/**
 * The camera as the app opens it (CameraRouter), with its panels over the stub server: what is
 * chosen in a panel is set on the preview and handed on with the picture to the finish page. The
 * app's crash reporter runs the main looper inside one of its messages, so the main looper gets its
 * own thread, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CameraPanelsTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each test has a new application; the app's utilities would otherwise keep the first one.
        onMain(() -> com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()));
        server = StubServer.start(0);
        String host = server.baseUrl();
        UrlConfig.INSTANCE.init(host, host, "", "", "", "", "", "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void onMain(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        boolean reached = done.call();
        for (int i = 0; i < 250 && !reached; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            reached = done.call();
        }
        assertTrue(reached);
    }

    private static CameraActivity openCamera() {
        CameraActivity[] camera = new CameraActivity[1];
        onMain(() -> {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            CameraRouter.startCamera(home);
            Intent open = shadowOf(home).getNextStartedActivity();
            camera[0] = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        });
        return camera[0];
    }

    /** Takes the picture with the panel's shutter and returns what the finish page is given. */
    private static CameraReportData shootFrom(View panel, int bottomTabId) throws Exception {
        onMain(() -> ((ViewGroup) panel.findViewById(bottomTabId)).getChildAt(1).performClick());
        Intent[] finish = new Intent[1];
        waitFor(() -> (finish[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CameraFinishActivity.class.getName(), finish[0].getComponent().getClassName());
        Bundle bundle = finish[0].getBundleExtra(BaseViewModel.ParameterField.BUNDLE);
        return (CameraReportData) bundle.getSerializable("CAMERA_REPORT_DATA");
    }

    @Test
    public void filterChosenInTheListIsOnThePictureReport() throws Exception {
        CameraActivity camera = openCamera();
        onMain(() -> camera.findViewById(R.id.camera_bottom).findViewById(R.id.filter_layout).performClick());
        View panel = camera.findViewById(R.id.camera_panel);
        RecyclerView list = panel.findViewById(R.id.bt_rcv);
        waitFor(() -> list.getChildCount() > 0);

        onMain(() -> list.getChildAt(0).performClick());
        // The lookup table is downloaded whole, then handed to the preview on the main thread.
        File table = new File(BaseLabelSourceEntity.SAVE_PATH, "Film.png");
        waitFor(() -> table.length() == new File("stubs/server/data/files/source.png").length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        CameraReportData report = shootFrom(panel, R.id.bottom_tab);
        assertNotNull(report);
        assertTrue(report.isUserFilter());
        assertEquals("Film", report.getFilterName());
    }

    @Test
    public void stickerChosenIsUnzippedAndOnThePictureReport() throws Exception {
        CameraActivity camera = openCamera();
        onMain(() -> camera.findViewById(R.id.camera_bottom).findViewById(R.id.sticker_layout).performClick());
        View panel = camera.findViewById(R.id.camera_panel);
        RecyclerView grid = panel.findViewById(R.id.sticker_rcv);
        waitFor(() -> grid.getChildCount() > 0);

        onMain(() -> grid.getChildAt(0).performClick());
        // The package is downloaded, unzipped off the main thread, then handed to the preview.
        File config = new File(BaseLabelSourceEntity.STICKER_UNZIP_PATH, "heart/config.json");
        waitFor(config::exists);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        CameraReportData report = shootFrom(panel, R.id.sticker_bottom_tab);
        assertTrue(report.isUseSticker());
        assertEquals("heart", report.getStickerName());
    }

    @Test
    public void poseGuideChosenIsShownOnThePreviewAndOnThePictureReport() throws Exception {
        CameraActivity camera = openCamera();
        onMain(() -> camera.findViewById(R.id.camera_bottom).findViewById(R.id.gt_layout).performClick());
        View panel = camera.findViewById(R.id.camera_panel);
        RecyclerView guides = panel.findViewById(R.id.beauty_rcv);
        waitFor(() -> guides.getChildCount() > 0);

        onMain(() -> guides.getChildAt(0).performClick());
        // Its structure lines and shooting aid are loaded, then the lines show over the preview.
        ImageView lines = camera.findViewById(R.id.camera_composition);
        waitFor(() -> lines.getDrawable() != null);
        CameraReportData report = shootFrom(panel, R.id.bottom_tab);
        assertTrue(report.isUseZS());
        assertEquals("Lean", report.getPic_template_name());
        assertEquals(11, report.getPic_template_ID());
    }
}
