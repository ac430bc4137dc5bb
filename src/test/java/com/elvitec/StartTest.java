/*
 * Tests the app's start against a StubServer on the server_base_url port, with consent state reset
 * before each test. runTo and goOn move through the app, showing a page and then taking the intent
 * it starts. show builds the activity on the main thread. nextStarted and until advance the main
 * looper in 100 ms steps with short real sleeps, so background requests can finish. shown and
 * first search a page's view tree, served reads a page straight from the server, and fragment
 * picks a fragment by class; the tests then check stored values, started intents and shown views.
 */
package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bribero.browser.WebActivity;
import com.bribero.camera.ui.main.MainAc;
import com.bribero.camera.ui.main.MainFrag;
import com.bribero.camera.ui.user.UserFragment;
import com.elvitec.camera.R;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.CleanEntryActivity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.indef.JumpEntranceMode;
import com.elvitec.picture.interest.InterestActivity;
import com.elvitec.picture.protocol.ProtocolActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import app.config2.AppConstants;
import app.crypto.OcrSwitchKeys;
import app.util.DeviceInfo2;
import stubserver.Screens;
import stubserver.StubServer;

/**
 * The start against the stub server, on the port of the app's server_base_url: the launcher page
 * leads to the consent page on a first run, and agreeing there leads through the splash (or the
 * interest page when its switch is on) to MainAc, as stored consent does. The app's crash reporter
 * runs the main looper inside one of its messages, so the main looper gets its own thread, as on a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a device, so a tap finds the link at its place
public class StartTest {

    /**
     * Started before and stopped after each test; its baseUrl gives the addresses the assertions
     * expect.
     */
    private StubServer server;

    /**
     * SpUtils keeps the store of the run's first app for the whole run (the sandbox's statics
     * outlive each test's app), so each test starts with no consent and no recent switch fetch.
     */
    @Before
    public void startServer() throws Exception {
        // Each test has an Application of its own; AndroidX keeps the first in a static factory,
        // and the consent page's links start their pages from its view model's Application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Removing consent and the last switch fetch time makes each test a first run that fetches
        // the switches again.
        SpUtils.INSTANCE.removeKey(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY());
        SpUtils.INSTANCE.removeKey(AppConstants.INSTANCE.getKEY_GET_SWITCH_LAST_TIME());
        // The port comes from the app's own server address, so the app's requests reach this
        // server.
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
    }

    @After
    public void stopServer() {
        // JUnit runs this after failures too, so each test's server stops before the next one
        // starts on the same port.
        server.stop();
    }

    /**
     * The start's server time and switches land where the app reads them; each agreement link in
     * the consent text opens its page at the server: the two the server names, and the member
     * agreement of the app's own settings.
     */
    @Test
    public void firstRunReachesConsentPage() throws Exception {
        Activity consent = runTo(ProtocolActivity.class);
        // parseLong throws on a missing or empty value, so this also checks that the time was
        // stored.
        assertTrue(Long.parseLong(DeviceInfo2.INSTANCE.getFirstLinkTime()) > 0);
        assertTrue(SpUtils.INSTANCE.getBoolean(OcrSwitchKeys.SWITCH_OCR_FEEDBACK_PHONE));
        // The privacy address may be stored after the page shows, so it is polled.
        until(() -> (server.baseUrl() + "pages/privacy.html").equals(PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL")));

        TextView text = consent.findViewById(R.id.tv_content);
        // Each pair is a link's text in tv_content and the path its page must load at the server.
        String[][] links = {{"《用户服务协议》", "pages/service.html"}, {"《隐私政策》", "pages/privacy.html"}, {"《会员协议》", "pages/member.html"}};
        for (String[] link : links) {
            Screens.clickText(text, link[0]);
            Intent page = nextStarted();
            assertEquals(CleanSimpleWebActivity.class.getName(), page.getComponent().getClassName());
            // Showing the page makes it load; the WebView shadow records the address instead of
            // fetching it.
            Activity webPage = show(page);
            WebView web = webPage.findViewById(R.id.webView);
            assertEquals(server.baseUrl() + link[1], shadowOf(web).getLastLoadedUrl());
            // served fetches that address for real, so the server must answer it with an HTML
            // heading.
            assertTrue(served(shadowOf(web).getLastLoadedUrl()).contains("<h1>"));
        }
    }

    /** The consent page's Agree stores consent and moves on to the splash, then MainAc. */
    @Test
    public void agreeingMovesOnToSplashAndMain() throws Exception {
        Activity consent = runTo(ProtocolActivity.class);
        // shown matches the whole text, so only the view reading exactly Agree is clicked.
        click(shown(consent, "Agree"));
        // Consent is stored by the click itself, before any page is started.
        assertTrue(SpUtils.INSTANCE.getBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY()));
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // goOn follows the pages after the splash and fails if one does not start within
        // nextStarted's wait.
        goOn(show(splash), MainAc.class);
    }

    /**
     * MainAc shows the home tab, MainFrag's block chosen by the server's switch; its tab bar leads
     * to the user tab, whose privacy row opens the server's privacy page; the splash stored the
     * install channel.
     */
    @Test
    public void storedConsentReachesMain() throws Exception {
        // With both consent flags stored, runTo passes the consent page and goes on to MainAc.
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
        PrefsUtil.getInstance().putBoolean("KEY_INSERT_PROTOCOL", true);
        FragmentActivity main = (FragmentActivity) runTo(MainAc.class);
        // The channel is stored after MainAc shows, so it is polled.
        until(() -> HeadParams.getChannelId().equals(HeadParams.getSourceChannel()));

        MainFrag home = fragment(main, MainFrag.class);
        assertTrue(home.requireView().isShown());
        assertTrue(home.requireView().findViewById(R.id.layout_beauti).isShown());
        // layout_recov must be GONE while layout_beauti shows, which is the block the switch
        // chose.
        assertEquals(View.GONE, home.requireView().findViewById(R.id.layout_recov).getVisibility());

        RecyclerView tabs = main.findViewById(R.id.tab_rv);
        // Exactly two tabs, and the second must be shown before it is clicked.
        until(() -> tabs.getChildCount() == 2 && tabs.getChildAt(1).isShown());
        click(tabs.getChildAt(1));
        UserFragment user = fragment(main, UserFragment.class);
        until(() -> user.requireView().isShown());
        RecyclerView settings = user.requireView().findViewById(R.id.setting_rv);
        // Row 1 of the settings list is the privacy row; the holder is null if that row is not
        // laid out.
        click(settings.findViewHolderForAdapterPosition(1).itemView);
        Activity web = show(nextStarted());
        assertTrue(web instanceof WebActivity);
        assertEquals(server.baseUrl() + "pages/privacy.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(shown(web, main.getString(R.string.privacy_policy_title)).isShown());
    }

    /**
     * After Disagree the consent page holds the agreements out again; agreeing there leads to the
     * interest page (a com.zentetix.framework.BaseActivity), where a ticked label selects its
     * button, which sends the labels and goes on to the splash.
     */
    @Test
    public void agreeingAfterDisagreeGoesOnThroughInterestPage() throws Exception {
        // With this switch on, agreeing leads to the interest page instead of the splash.
        PrefsUtil.getInstance().putBoolean("user_int_switch", true);
        Activity consent = runTo(ProtocolActivity.class);
        // Kept so the wait below can tell when Disagree has hidden the first panel.
        View agree = shown(consent, "Agree");
        click(shown(consent, "Disagree"));
        until(() -> !agree.isShown());
        click(shown(consent, "Agree and continue"));
        Activity interest = goOn(consent, InterestActivity.class);

        // A CheckBox is also a Button, so the page's button is the first Button that is not a
        // CompoundButton.
        CheckBox label = (CheckBox) first(interest.getWindow().getDecorView(), v -> v instanceof CheckBox);
        Button open = (Button) first(interest.getWindow().getDecorView(), v -> v instanceof Button && !(v instanceof CompoundButton));
        // The button starts unselected and must become selected once a label is ticked.
        assertFalse(open.isSelected());
        click(label);
        until(open::isSelected);
        click(open);
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is started with the PROTOCOL_INSERT entrance in its ENTRANCE_KEY extra.
        assertEquals(JumpEntranceMode.PROTOCOL_INSERT, ((EntranceEntity) splash.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());
        assertTrue(interest.isFinishing());
    }

    /** Starts the launcher page, then each page the app starts by itself, until one of the target class shows. */
    static Activity runTo(Class<? extends Activity> target) throws Exception {
        return goOn(show(new Intent(RuntimeEnvironment.getApplication(), CleanEntryActivity.class)), target);
    }

    /** Shows each page the app starts after the current one, until one of the target class shows. */
    static Activity goOn(Activity current, Class<? extends Activity> target) throws Exception {
        // Returns at once when current is already the target; otherwise a null next intent fails
        // with the last page's name.
        while (!target.isInstance(current)) {
            Intent next = nextStarted();
            assertNotNull("no page started after " + current.getClass().getSimpleName(), next);
            current = show(next);
        }
        return current;
    }

    /** Creates, starts and resumes the page the intent names, on the main thread. */
    static Activity show(Intent intent) throws Exception {
        // The intent must name a component, and asSubclass fails on a class that is not an
        // Activity.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // A one-slot array carries the activity out of the runOnMainSync lambda.
        Activity[] shown = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> shown[0] = Robolectric.buildActivity(page, intent).setup().get());
        // 100 ms of looper time lets the page's posted and delayed work run before it is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shown[0];
    }

    /** Lets the app's clock and background requests run for up to 15 s, until a page is started. */
    static Intent nextStarted() throws InterruptedException {
        // 150 rounds of 100 ms give 15 s of the app's clock, and the 20 ms real sleeps give
        // background threads time to post their results.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each started page is taken
            // once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // A null result is returned, not asserted: goOn fails on it, while StartProgram stops on
        // it.
        return null;
    }

    /** Lets the main looper and background requests run for up to 10 s, until the condition holds. */
    private static void until(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each step, so one that already holds costs no looper
        // time; 100 rounds give 10 s.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The last call asserts, so a condition still false after every round fails here.
        assertTrue(condition.call());
    }

    /** The text view of the page that shows these words. */
    private static TextView shown(Activity page, String words) {
        return (TextView) first(page.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && words.contentEquals(((TextView) v).getText()));
    }

    /** The page the server sends for the address. */
    private static String served(String address) throws Exception {
        // try-with-resources closes the stream, and the body is read as UTF-8.
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static <T> T fragment(FragmentActivity page, Class<T> type) {
        // get throws when no fragment of the type is attached, which fails the test at that point.
        return page.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The first view of the page's tree, depth first, that the test accepts. */
    private static View first(View view, Predicate<View> test) {
        // A view is tested before its children, so a matching group wins over its descendants.
        if (test.test(view)) {
            return view;
        }
        // The loop ends at once for a view that is not a group; the first match in any child is
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        // null when nothing in the tree matches, and shown's cast then returns null too.
        return null;
    }
}
