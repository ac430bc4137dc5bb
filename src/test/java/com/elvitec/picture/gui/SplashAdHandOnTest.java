package com.elvitec.picture.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.init.GdtInitTask;

/** The start's splash ad: the GDT ad the config names shows, and once it closes the helper hands on to the main page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdHandOnTest {

    @Test
    public void closedSplashAdHandsOnToMain() {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setAppContext(app);
        BiddingAdApplication.initApplication(app, "http://localhost/", "http://localhost/", "http://localhost/", false);
        GdtInitTask.INSTANCE.start();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The config the server sent on an earlier start: a GDT splash ad.
        SpUtils.INSTANCE.putObject("kp_ad", new Gson().fromJson("{status:200,detail:{adsCode:'kp_ad',resource:2,adType:1,"
                + "commonSwitch:[{resource:2,adsId:'2002',appId:'gdt-app'}]}}", AdConfigBaseInfo.class));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        List<Integer> toMain = new ArrayList<>();

        SplashAdHelper helper = new SplashAdHelper(activity, root);
        helper.setToMainCallBack(code -> {
            toMain.add(code);
            return kotlin.Unit.INSTANCE;
        });
        helper.requestAd("kp_ad", 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("AD 2002", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(Integer.valueOf(SplashAdHelper.Companion.getSTATUS_AD_SUCCESS()), helper.getAdStatus().getValue());
        assertTrue(toMain.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of(7), toMain);
    }
}
