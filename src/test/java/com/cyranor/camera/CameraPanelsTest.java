/*
 * Opens CameraActivity from MainAc, picks the first pose row in the camera panel, then takes the
 * picture from the panel's second tab. The checks read the CameraReportData that
 * CameraFinishActivity received through BaseViewModel's bundle key, then wait for the finish
 * page's image.
 */
package com.cyranor.camera;

import static com.elvitec.picture.edit.EditorScreens.next;
import static com.elvitec.picture.edit.EditorScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bribero.camera.ui.main.MainAc;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.cameralibrary.R;
import com.elvitec.picture.camera.CameraFinishActivity;
import com.elvitec.picture.edit.EditorScreens;
import com.zentetix.framework.BaseViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubserver.Screens;

/**
 * The camera from MainAc's camera card: the pose guide chosen in its panel shows over the preview
 * and goes with the picture the panel's shutter takes to the finish page, which shows the picture.
 * (The filter and sticker buttons of the bar stay hidden, as the first commit's
 * checkBottomColumnShow keeps them.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CameraPanelsTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void poseGuideGoesWithThePictureToTheFinishPage() throws Exception {
        MainAc main = EditorScreens.main();
        Screens.click(main.findViewById(com.elvitec.camera.R.id.sll_item1));
        CameraActivity camera = next(CameraActivity.class);
        // The guide button sits inside the camera's bottom bar, so it is looked up there.
        Screens.click(camera.findViewById(R.id.camera_bottom).findViewById(R.id.gt_layout));
        View panel = camera.findViewById(R.id.camera_panel);
        // Row 0 of the panel's list is the guide whose name and id the report must carry below.
        tapRow(panel.findViewById(R.id.beauty_rcv), 0);
        // Its structure lines are loaded, then shown over the preview.
        ImageView lines = camera.findViewById(R.id.camera_composition);
        Screens.waitUntil(() -> lines.getDrawable() != null);

        // The second child of the panel's tab strip takes the picture.
        Screens.click(((ViewGroup) panel.findViewById(R.id.bottom_tab)).getChildAt(1));
        CameraFinishActivity finish = next(CameraFinishActivity.class);
        // The finish page's arguments arrive in the bundle stored under ParameterField.BUNDLE.
        Bundle bundle = finish.getIntent().getBundleExtra(BaseViewModel.ParameterField.BUNDLE);
        CameraReportData report = (CameraReportData) bundle.getSerializable("CAMERA_REPORT_DATA");
        // The report records that a guide was in use, and which one.
        assertTrue(report.isUseZS());
        assertEquals("Lean", report.getPic_template_name());
        assertEquals(11, report.getPic_template_ID());
        // The finish page shows the picture taken.
        ImageView picture = finish.findViewById(com.elvitec.picture.R.id.iv);
        Screens.waitUntil(() -> picture.isShown() && picture.getDrawable() != null);
    }
}
