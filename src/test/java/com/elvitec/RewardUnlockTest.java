/*
 * Follows a user from the finish page to a video-locked template and checks that using it waits
 * for a reward video. FinishAdTest's photoEditor and save helpers make the first steps. After that
 * the test moves page by page with Screens.openNext and asserts each page's class before it taps
 * on. A two-pass loop opens the unlock gate twice, and only the first pass also visits the VIP
 * page and comes back. Each pass ends at the picker with the unlock recorded under CODE.
 */
package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.ad.video.VideoDialogActivity;
import com.elvitec.camera.R;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.Screens;

/**
 * The server's video-locked template (film_night, 602), reached as a user does: MainAc's photo editor,
 * Save, the finish page's first pick, that template page's Back to the home, its Template tab, Same
 * style. Use template opens the unlock gate; its member button opens the VIP page, its watch button
 * plays the reward video the server configures (Pangle), and only once the video has played is the
 * template used, on a picture from the picker. Back from the picker, the template is used again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardUnlockTest {
    /**
     * The position code under which Login must record the unlock after each video.
     */
    private static final String CODE = "mb_jlspad_switch";

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void watchedRewardVideoUnlocksTemplate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Phone granted too, as the picker that the template opens asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity finish = FinishAdTest.save(FinishAdTest.photoEditor());
        // The finish page's interstitial closes by itself; its first pick opens a template page.
        Activity interstitial = Screens.openNext();
        Screens.waitUntil(interstitial::isFinishing);
        RecyclerView picks = finish.findViewById(R.id.recycler);
        // The first tile must be shown, not only bound, before the click is sent to it.
        Screens.waitUntil(() -> picks.getChildCount() > 0 && picks.getChildAt(0).isShown());
        Screens.click(picks.getChildAt(0));
        Activity pick = Screens.openNext();
        assertEquals(TemplateDetailActivity.class, pick.getClass());
        // iv_left on the template page leads to the home, as the next assertion checks.
        Screens.click(pick.findViewById(R.id.iv_left));
        Activity home = Screens.openNext();
        assertEquals(HomeActivity.class, home.getClass());
        // The home's Template tab, its Same style label, the picture of film_night.
        tap(home, app.getString(R.string.older_tab_template));
        tap(home, "Same style");
        // The label's pager scrolls to its page as the screen is drawn, frame by frame.
        View window = home.getWindow().getDecorView();
        // Screens.frame runs on every poll so the pager can advance between checks; the wait ends
        // when the film_night label exists.
        Screens.waitUntil(() -> Screens.frame(window) && Screens.word(window, "film_night") != null);
        // The label's grandparent is the tile; the click goes to that tile's iv_content.
        Screens.click(((View) Screens.word(window, "film_night").getParent().getParent()).findViewById(R.id.iv_content));
        Activity page = Screens.openNext();
        assertEquals(TemplateDetailActivity.class, page.getClass());
        Screens.waitUntil(() -> page.findViewById(R.id.use_template).isShown());

        // Two passes, so a template already unlocked once must still go through the gate and a
        // fresh video on the second use.
        for (int use = 1; use <= 2; use++) {
            Screens.click(page.findViewById(R.id.use_template));
            Activity gate = Screens.openNext();
            assertEquals(VideoDialogActivity.class, gate.getClass());
            if (use == 1) {
                // The member button opens the VIP page; the user comes back from it.
                ArrayList<View> member = new ArrayList<>();
                // The member button is matched by its content description, hence the flag.
                gate.getWindow().getDecorView().findViewsWithText(member, "Become a member", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                Screens.click(member.get(0));
                Activity vip = Screens.openNext();
                assertEquals(VipPackageActivity.class, vip.getClass());
                // Back closes the VIP page on the main thread, and the gate stays for the watch
                // tap that follows.
                Screens.onMain(() -> {
                    vip.onBackPressed();
                    return null;
                });
            }
            tap(gate, "Watch video to unlock");
            Activity video = Screens.openNext();
            assertEquals(PicRewadOrFullVideoAdActivity.class, video.getClass());
            // Nothing is used while the video plays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertNull(shadowOf(app).getNextStartedActivity());
            Screens.waitUntil(video::isFinishing);
            // The picker is started only after the video page finishes, and its entrance extra
            // carries template id 602.
            Intent picker = Screens.nextStarted();
            assertEquals(GalleryActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(602, ((EntranceEntity) picker.getSerializableExtra("ENTRANCE_KEY")).getTemplateId());
            assertTrue(Login.getInstance().isUnlockByAd(CODE));
            // Back from the picker to the template page.
            Activity gallery = Screens.open(picker).get();
            Screens.click(gallery.findViewById(R.id.iv_left));
            Screens.waitUntil(gallery::isFinishing);
        }
    }

    /** Taps the control that shows the words, once it shows. */
    private static void tap(Activity page, String words) throws Exception {
        View window = page.getWindow().getDecorView();
        // Waits for the words, then clicks what Screens.control returns for the found view rather
        // than the text view itself.
        Screens.waitUntil(() -> Screens.word(window, words) != null);
        Screens.click(Screens.control(Screens.word(window, words)));
    }
}
