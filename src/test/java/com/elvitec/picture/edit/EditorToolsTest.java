package com.elvitec.picture.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.widget.GLImageSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The filter preview under the editor: a lookup table set on it changes the captured pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class EditorToolsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void lookupTableFilterIsSetOnThePreviewAndInTheCapture() throws Exception {
        // A 64-wide table that turns every colour into its negative.
        Bitmap table = Bitmap.createBitmap(64, 4096, Bitmap.Config.ARGB_8888);
        for (int slice = 0; slice < 64; slice++) {
            for (int g = 0; g < 64; g++) {
                for (int r = 0; r < 64; r++) {
                    table.setPixel(r, slice * 64 + g, Color.rgb(255 - r * 255 / 63, 255 - g * 255 / 63, 255 - slice * 255 / 63));
                }
            }
        }
        java.io.File lut = new java.io.File(activity.getCacheDir(), "negative.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(lut)) {
            table.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);

        GLImageSurfaceView preview = new GLImageSurfaceView(activity);
        preview.setBitmapReplace(picture);
        preview.createFilter();
        preview.set64Filter(lut.getAbsolutePath());
        preview.updateFilterStrength(1f);
        assertEquals(1, preview.getGlImage64LookupTableFiltersList().size());
        GLImage64LookupTableFilter filter = preview.getGlImage64LookupTableFiltersList().get(0);
        assertEquals(lut.getAbsolutePath(), filter.getLutPath());

        AtomicReference<Bitmap> captured = new AtomicReference<>();
        preview.setCaptureCallback((frameBuffer, w, h, scale) ->
                captured.set(com.cyranor.uitls.utils.BitmapUtils.getBitmapFromBuffer(frameBuffer, w, h)));
        preview.getCaptureFrame();
        assertNotNull(captured.get());
        assertEquals(Color.CYAN, captured.get().getPixel(4, 4));

        preview.clearCurrentFilter();
        assertTrue(preview.getGlImage64LookupTableFiltersList().isEmpty());
    }
}
