package app.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seldeno.lib_base.BaseApp;
import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.callback2.AdCallback;
import ad.callback2.SplashAdHelper;

/** A splash bidding round between a GDT and a Kuaishou ad: both load, the higher bid is shown, and its close is handed on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashBiddingTest {

    @Test
    public void higherBidOfTwoLoadedAdsIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setAppContext(app);
        BaseApp.Companion.setCoid("1");
        BaseApp.Companion.setBaseNcoid("1");
        BiddingAdApplication.initApplication(app, "http://localhost/", "http://localhost/", "http://localhost/", false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The stand-in SDKs bid 216 for slot 2002 (GDT, asked first) and 424 for slot 1001 (Kuaishou).
        AdConfigBaseInfo config = new Gson().fromJson("{status:200,detail:{adsCode:'kp_ad',resource:2,adType:1,AdResources:'2,20',"
                + "biddingConfig:{Price:1,firstBiddingDuration:3,totalBiddingDuration:5},commonSwitch:["
                + "{resource:2,adsId:'2002',appId:'gdt-app'},{resource:20,adsId:'1001',appId:'ks-app'}]}}", AdConfigBaseInfo.class);
        List<String> events = new ArrayList<>();

        SplashAdHelper.INSTANCE.startSplashAdBiddingRequest(config, activity, container, new AdCallback() {
            @Override
            public void onAdSuccess(AdConfigBaseInfo detailBean, int areaType, String type) {
                events.add("shown");
            }

            @Override
            public void onAdFailed(AdConfigBaseInfo detailBean, int areaType) {
                events.add("failed");
            }

            @Override
            public void onAdDismiss(int areaType) {
                events.add("closed");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(List.of("shown"), events);
        TextView shown = (TextView) ((FrameLayout) container.getChildAt(0)).getChildAt(0);
        assertEquals("AD 1001", shown.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("shown", "closed"), events);
    }
}
