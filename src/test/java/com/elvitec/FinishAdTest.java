package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribero.camera.ui.main.MainAc;
import com.bumptech.glide.request.Request;
import com.elvitec.ad.activity.InferPositionActivity;
import com.elvitec.camera.R;
import com.elvitec.monitor.AdMonitor;
import com.elvitec.monitor.MonitorConfigManager;
import com.elvitec.monitor.callback.OnMonitorCallback;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.features.TestMedia;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.gui.CleanEntryActivity;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import app.config2.AppConstants;
import stubserver.Screens;

/**
 * The edit finish page on MainAc's path (photo editor card, gallery, editor, save): it opens the
 * interstitial its position is configured with, shows its ad card and its picks' pictures, and the
 * ad monitor limits its config requests by the server's rule (two a minute for this position).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinishAdTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void finishPageOnMainsPathShowsItsInterstitialAndAd() throws Exception {
        Activity editor = photoEditor();
        FinishActivity finish = save(editor);
        Intent interstitial = Screens.nextStarted();
        assertEquals(InferPositionActivity.class.getName(), interstitial.getComponent().getClassName());
        assertEquals("firstpage_tcad_switch", interstitial.getStringExtra("ad_code"));
        // The interstitial closes itself after 5 s and leaves the finish page.
        Activity shown = Screens.open(interstitial).get();
        Screens.waitUntil(shown::isFinishing);
        Screens.waitUntil(() -> adTitle(finish) != null && adTitle(finish).isShown());
        assertEquals("Finish page ad", adTitle(finish).getText().toString());
        // Its close removes the card.
        Screens.click(finish.findViewById(R.id.frame).findViewById(R.id.iv_ad_close));
        Screens.waitUntil(() -> adTitle(finish) == null);
        // Its picks show their pictures (a load that fails leaves Glide's placeholder).
        RecyclerView picks = finish.findViewById(R.id.recycler);
        Screens.waitUntil(() -> picks.getChildCount() > 1 && picture(picks, 0) && picture(picks, 1));

        // Back to the editor and a second save: the second config request of the minute reaches
        // the server's rule, which stops the page's further requests.
        Screens.onMain(() -> {
            finish.onBackPressed();
            return null;
        });
        FinishActivity second = save(editor);
        Screens.waitUntil(() -> Boolean.TRUE.equals(ReflectionHelpers.getField(ReflectionHelpers.getField(second, "viewModel"), "forbidRequestAd")));
        assertTrue(adTitle(second) != null);
    }

    /** Under the default request rule (three in 5 s) each position counts its own config requests. */
    @Test
    public void monitorCountsEachPositionApart() throws Exception {
        List<String> triggered = new ArrayList<>();
        OnMonitorCallback record = (id, zone, ad) -> triggered.add(zone);
        AdMonitor monitor = loadedMonitor();
        monitor.executeMonitor(0, "mb_jlspad_switch", "3003", record);
        monitor.executeMonitor(0, "mhl_jlspad_switch", "3004", record);
        monitor.executeMonitor(0, "mhl_jlspad_switch", "3004", record);
        assertEquals(new ArrayList<>(), triggered);
    }

    /** A reset position counts its config requests from the start again. */
    @Test
    public void monitorResetStartsThePositionsCountAgain() throws Exception {
        List<String> triggered = new ArrayList<>();
        OnMonitorCallback record = (id, zone, ad) -> triggered.add(zone);
        AdMonitor monitor = loadedMonitor();
        monitor.executeMonitor(0, "bzpage_tcad_switch", "5006", record);
        monitor.executeMonitor(0, "bzpage_tcad_switch", "5006", record);
        monitor.resetSpecifyMonitor(0, "bzpage_tcad_switch", "5006");
        monitor.executeMonitor(0, "bzpage_tcad_switch", "5006", record);
        assertEquals(new ArrayList<>(), triggered);
    }

    /** The ad monitor with the server's rules loaded, as the splash page requests them. */
    private static AdMonitor loadedMonitor() throws Exception {
        Screens.server();
        AdMonitor monitor = AdMonitor.getInstance();
        monitor.requestConfig();
        MonitorConfigManager config = ReflectionHelpers.getField(monitor, "configManager");
        Screens.waitUntil(config::isLoadCompleted);
        return monitor;
    }

    /** A first user's way from the launcher to MainAc's photo editor, on a red picture of the test's media store. */
    static Activity photoEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.server();
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        PrefsUtil.getInstance().putBoolean("KEY_INSERT_PROTOCOL", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestMedia.install().add("red.png", Color.RED, 400, 300);

        Activity page = Screens.open(new Intent(app, CleanEntryActivity.class)).get();
        while (!(page instanceof MainAc)) {
            page = Screens.openNext();
        }
        Activity main = page;
        Screens.waitUntil(() -> main.findViewById(R.id.sll_item2) != null);
        Screens.click(main.findViewById(R.id.sll_item2));
        Activity gallery = Screens.openNext();
        assertEquals(GalleryActivity.class, gallery.getClass());
        RecyclerView pictures = gallery.findViewById(R.id.recycler);
        Screens.waitUntil(() -> pictures.getChildCount() > 0);
        Screens.click(pictures.getChildAt(0));
        Activity editor = Screens.openNext();
        assertEquals(PictureEditActivity.class, editor.getClass());
        return editor;
    }

    /** Taps the editor's save and returns the finish page it opens. */
    static FinishActivity save(Activity editor) throws Exception {
        Screens.click(editor.findViewById(R.id.ll_eight));
        Intent next = Screens.nextStarted();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        return (FinishActivity) Screens.open(next).get();
    }

    private static boolean picture(RecyclerView picks, int tile) {
        Object load = picks.getChildAt(tile).findViewById(R.id.img).getTag();
        return load instanceof Request && ((Request) load).isComplete();
    }

    private static TextView adTitle(Activity finish) {
        View frame = finish.findViewById(R.id.frame);
        return frame.findViewById(R.id.tv_ad_title);
    }
}
