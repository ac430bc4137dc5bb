package ad.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.seldeno.lib_base.BaseApp;
import com.zentetix.bidding.bean.AdConfigBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.init.KsInitTask;

/** A Kuaishou reward video, started by the app's init task, unlocks what it gates only once it has played to the end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoTest {

    @Test
    public void rewardArrivesAfterTheVideoHasPlayed() {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setAppContext(app);
        KsInitTask.INSTANCE.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdConfigBaseInfo config = new Gson().fromJson("{status:200,detail:{adsCode:'jlsp_ad',resource:20,adType:9,"
                + "commonSwitch:[{resource:20,adsId:'3001',appId:'ks-app'}]}}", AdConfigBaseInfo.class);
        List<Integer> results = new ArrayList<>();
        boolean[] unlocked = {false};

        assertTrue(RewardAdHelper.INSTANCE.loadRewardAd(config, activity, result -> {
            results.add(result);
            if (result == RewardAdHelper.INSTANCE.getREWARD_RESULT_SUCCESS()) {
                unlocked[0] = true;
            }
            return kotlin.Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(unlocked[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of(RewardAdHelper.INSTANCE.getREWARD_RESULT_SUCCESS()), results);
        assertTrue(unlocked[0]);
    }
}
