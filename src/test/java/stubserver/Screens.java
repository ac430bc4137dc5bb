/*
 * Lets a Robolectric test act on the app's pages as a user would. Pages are opened from the
 * intents the app fires, views are tapped after the app's click guards have passed, and waitUntil
 * advances the main looper while polling a condition. Every touch of a view goes through onMain,
 * because in this looper mode the main looper runs on a thread of its own. Two pieces of static
 * state live for a whole test class: the stub server, started lazily by server(), and the list of
 * opened controllers, which closeAll tears down and empties.
 */
package stubserver;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elvitec.camera.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Drives the app's screens from a test in LooperMode INSTRUMENTATION_TEST (the main looper on its
 * own thread), against one stub server on the port of the app's server_base_url.
 */
public final class Screens {

    /**
     * Set on the first call to server() and kept for the rest of the JVM; nothing in this class
     * stops it.
     */
    private static StubServer server;
    /**
     * Every controller that open made, in order; closeAll empties it.
     */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Starts the stub server once for the test class (each test class has a JVM of its own). */
    public static StubServer server() throws Exception {
        if (server == null) {
            // The server must listen where the app will call, so the port is read from the app's
            // base URL string; Uri.getPort gives -1 when the URL names no port.
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort();
            server = StubServer.start(port);
        }
        return server;
    }

    /** Asks the stub server directly, with the user's token in the named header. */
    public static JsonObject ask(String path, String tokenHeader, String token) throws Exception {
        // ask calls server(), so it starts the server if no page has done so yet.
        HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        // Only this header is set on a plain GET. A reply status of 400 or above makes
        // getInputStream throw an IOException.
        connection.setRequestProperty(tokenHeader, token);
        try (InputStream in = connection.getInputStream()) {
            // The body is decoded as UTF-8 and must be a JSON object; getAsJsonObject throws for
            // any other JSON value.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Creates, starts and resumes the page the intent names, on the main thread. */
    public static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // The page class comes from the intent's component. An intent without a component fails
        // here with a NullPointerException, and a class that is not an Activity fails in
        // asSubclass.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible in turn. It must run on the
        // main thread, hence onMain.
        ActivityController<? extends Activity> controller = onMain(() -> Robolectric.buildActivity(page, intent).setup());
        opened.add(controller);
        return controller;
    }

    /**
     * Destroys the pages a test opened, as leaving the app would; pages left open would go on
     * answering the app's events in the next test of the class.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : opened) {
            // A page that is already destroyed is skipped; the others go through pause, stop and
            // destroy. Both branches return a value, which the Callable needs.
            onMain(() -> controller.get().isDestroyed() ? controller : controller.pause().stop().destroy());
        }
        opened.clear();
    }

    /** The next page the app starts. */
    public static Intent nextStarted() throws Exception {
        // A one-slot array lets the lambda hand its result out, since a local it writes to could
        // not be captured.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls give
        // successive starts. Polling inside waitUntil lets the looper and the requests run until
        // one arrives.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next page the app starts, opened. */
    public static Activity openNext() throws Exception {
        return open(nextStarted()).get();
    }

    /**
     * Taps the view as a user does, once the app's double-click guard (300 ms of the wall clock)
     * has passed: fails unless the view is shown, has a width and a height and lies inside its
     * window, where a finger can reach it.
     */
    public static void click(View view) throws Exception {
        // The guard reads the wall clock, so the real thread has to sleep past its 300 ms; idling
        // the looper alone would not move that clock.
        Thread.sleep(350);
        // Next, 400 ms of the looper's clock let due delayed messages run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        onMain(() -> {
            assertTappable(view);
            // A finger presses the view while its click runs, as a tap on a device does.
            view.setPressed(true);
            // performClick runs the click listener right away on the main thread, while the view
            // is still pressed.
            boolean clicked = view.performClick();
            view.setPressed(false);
            return clicked;
        });
    }

    /** A finger reaches the view: it is shown, has a width and a height and lies inside its window. */
    private static void assertTappable(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // getGlobalVisibleRect is false when no part of the view lies within its window.
        assertTrue(view + " lies outside its window", view.getGlobalVisibleRect(new Rect()));
    }

    /** The view under the root that reads the word where a user sees it (shown, sized, inside its window), or null. */
    public static View word(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a TextView whose text contains the word, ignoring case, so the
        // exact text is compared again below.
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect())
                    && word.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        // Null is also returned when every match is hidden, has no size or lies outside its
        // window.
        return null;
    }

    /** The control a finger lands on when it touches the view: the view or its nearest clickable parent. */
    public static View control(View view) {
        View control = view;
        // Walks up to the first clickable view. If none is found, it stops at the topmost View
        // (the root's parent is not a View) and returns that view even though it is not clickable.
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        return control;
    }

    /**
     * Draws the window as the screen does each frame; a pager's smooth scroll moves on only as it
     * is drawn. True, to be chained before a check.
     */
    public static boolean frame(View view) {
        View window = view.getRootView();
        // A full-size bitmap is drawn and thrown away on each call. The window must already have a
        // width and a height, since createBitmap throws on zero.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Draws the page as it shows now to a PNG (in tests of GraphicsMode NATIVE), to look at. */
    public static void draw(View screen, File png) throws Exception {
        // The bitmap takes the view's laid-out size; a view that has not been measured yet gives
        // zero, and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        onMain(() -> {
            screen.draw(new Canvas(bitmap));
            return null;
        });
        // The parent folder is taken from the absolute path because a bare file name such as
        // "page.png" has no parent of its own.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Lets the app's clock and its requests run until the condition holds, for up to 20 s of the
     * wall clock (requests on a busy machine take their time whatever the app's clock says).
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        Instant deadline = Instant.now().plusSeconds(20);
        while (Instant.now().isBefore(deadline)) {
            // Each round moves the looper's clock 100 ms and runs whatever falls due, then checks
            // the condition on the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (Boolean.TRUE.equals(onMain(condition))) {
                return;
            }
            // The real sleep gives background threads, such as requests to the stub server, time
            // to progress. Each round takes at least 50 ms, so at most 400 rounds fit into the 20
            // s, and the app's clock can move up to 40 s.
            Thread.sleep(50);
        }
        // fail throws an AssertionError, which ends the test here.
        fail("condition not reached");
    }

    @SuppressWarnings("unchecked")
    public static <T> T onMain(Callable<T> action) {
        Object[] result = new Object[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            try {
                result[0] = action.call();
            } catch (Exception e) {
                // Callable.call may throw checked exceptions, which a Runnable cannot, so they are
                // wrapped.
                throw new RuntimeException(e);
            }
        });
        return (T) result[0];
    }

    /**
     * Taps the words in the text view as a user does, once the links' double-click guard (500 ms of
     * the wall clock) has passed: the view must be shown, sized and inside its window, as for
     * click; a touch down and up at the middle of the words reaches the text's movement method,
     * which runs the link span there. The words' place is read from the text's layout, which only
     * the NATIVE graphics mode measures as a device does.
     */
    public static void clickText(android.widget.TextView view, String words) throws Exception {
        // The 550 ms real sleep clears the links' 500 ms wall-clock guard.
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        onMain(() -> {
            assertTappable(view);
            // Only the first occurrence of the words is tapped.
            int start = view.getText().toString().indexOf(words);
            assertTrue(view + " does not show " + words, start >= 0);
            // Picks the middle character: words of length 14 starting at offset 10 give 10 + 7 =
            // 17.
            int middle = start + words.length() / 2;
            android.text.Layout layout = view.getLayout();
            int line = layout.getLineForOffset(middle);
            // Layout positions are relative to the text area, so the padding is added and the
            // scroll subtracted to get view coordinates.
            float x = view.getTotalPaddingLeft() - view.getScrollX() + layout.getPrimaryHorizontal(middle);
            // y is halfway between the top and bottom of the line that holds that character.
            float y = view.getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
            // Down and up carry the same time, so together they form an instant tap rather than a
            // long press.
            long now = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
                view.dispatchTouchEvent(touch);
                touch.recycle();
            }
            return null;
        });
    }
}
