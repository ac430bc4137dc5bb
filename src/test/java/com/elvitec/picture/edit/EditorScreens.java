/*
 * Test helpers for the editor tests, all static. start() brings up the stub server and a counting
 * media provider, grants permissions, then walks from CleanEntryActivity through each started page
 * until MainAc, tapping Agree on the consent page when consent was not stored. addPicture() writes
 * a bitmap to the pictures folder and inserts its row through that provider, so the gallery lists
 * it. The touch helpers (tapRow, drag, path) and the save readers (saved, atPictureSize) are then
 * used against the opened editor.
 */
package com.elvitec.picture.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bribero.camera.ui.main.MainAc;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.features.TestMedia;
import com.elvitec.picture.gui.CleanEntryActivity;
import com.elvitec.picture.protocol.ProtocolActivity;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.config2.AppConstants;
import stubserver.Screens;

/**
 * What the editor tests share: MainAc reached as a user reaches it (with consent stored, or on a
 * first run through the consent page), pictures drawn by hand in the device's media store, and a
 * user's drags and list taps.
 */
public final class EditorScreens {

    /** How often the pages have asked the media store. */
    public static int mediaQueries;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private EditorScreens() {
    }

    /** The test media store, counting the pages' queries. */
    public static class Media extends TestMedia {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Counted before delegating; the count is static and never reset here, so tests
            // compare it before and after a wait rather than against a fixed number.
            mediaQueries++;
            return super.query(uri, projection, selection, args, sortOrder);
        }
    }

    /** The app's start with consent stored, against the stub server, up to MainAc; storage, camera and phone granted. */
    public static MainAc main() throws Exception {
        return start(true);
    }

    /** The app's first run: the consent page, where the user taps Agree, then on to MainAc; storage, camera and phone granted. */
    public static MainAc firstRun() throws Exception {
        return start(false);
    }

    private static MainAc start(boolean consented) throws Exception {
        // The server and the provider come first, so every page opened below meets them already in
        // place.
        Screens.server();
        // Registered under MediaStore.AUTHORITY, so the app's media queries and the inserts in
        // addPicture both reach Media.
        Screens.onMain(() -> Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY));
        // Granted before the first page opens, so the pages find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // When false, neither key is written, so the loop below meets ProtocolActivity and has to
        // tap Agree itself.
        if (consented) {
            SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), true);
            PrefsUtil.getInstance().putBoolean("KEY_INSERT_PROTOCOL", true);
        }
        ActivityController<? extends Activity> page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CleanEntryActivity.class));
        // Each pass follows the intent the current page started, until that intent opens MainAc; a
        // page that starts nothing stops the walk inside nextStarted.
        while (!(page.get() instanceof MainAc)) {
            if (page.get() instanceof ProtocolActivity) {
                ArrayList<View> agree = new ArrayList<>();
                page.get().getWindow().getDecorView().findViewsWithText(agree, "Agree", View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText also matches text that merely contains the word, so only a
                // shown view whose text is exactly Agree is clicked; get() throws if none is
                // found.
                Screens.click(agree.stream().filter(v -> v.isShown() && "Agree".contentEquals(((android.widget.TextView) v).getText())).findFirst().get());
            }
            Intent next = Screens.nextStarted();
            // A page that hands on finishes itself, and the device then destroys it (which stops the splash's timers).
            ActivityController<? extends Activity> done = page;
            Screens.onMain(() -> done.get().isFinishing() ? done.pause().stop().destroy() : done);
            page = Screens.open(next);
        }
        View screen = page.get().getWindow().getDecorView();
        // Waits until the decor view has been laid out, so callers get a measured screen to touch.
        Screens.waitUntil(() -> screen.getHeight() > 0);
        return (MainAc) page.get();
    }

    /** The next page the app starts, opened; it must be of the class. */
    public static <T extends Activity> T next(Class<T> page) throws Exception {
        Activity next = Screens.openNext();
        // The class must match exactly; a subclass of the page fails here.
        assertEquals(page, next.getClass());
        return page.cast(next);
    }

    /** Writes the picture (or, for null, a file that doesn't decode) to the pictures folder and adds it to the media store, newest first. */
    public static File addPicture(String name, Bitmap picture) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored because the folder may already exist from an earlier picture.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (picture == null) {
                // Bytes that decode to nothing, while the row below still calls the file
                // image/png.
                out.write("not a picture".getBytes());
            } else {
                // PNG is lossless, so the quality argument has no effect and the pixels read back
                // as drawn.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The bucket id is the hash of the lower-cased folder path, stored as text, so every
        // picture added here lands in one bucket.
        row.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(dir.getAbsolutePath().toLowerCase().hashCode()));
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        // An undecodable file still claims 400x300, the size of every picture drawn below.
        row.put(MediaStore.MediaColumns.WIDTH, picture == null ? 400 : picture.getWidth());
        row.put(MediaStore.MediaColumns.HEIGHT, picture == null ? 300 : picture.getHeight());
        // nanoTime grows with each call, so a picture added later always has the larger value and
        // sorts as the newest.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.nanoTime());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    /** 400x300: red on the left half, blue on the right. */
    public static Bitmap redBlueSplit() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Blue everywhere first; the red rectangle then covers x 0 to 200, the left half.
        picture.eraseColor(Color.BLUE);
        new Canvas(picture).drawRect(0, 0, 200, 300, paint(Color.RED));
        return picture;
    }

    /** 400x300: grey from dark on the left to light on the right, a dark square in the middle. */
    public static Bitmap gradientWithSquare() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            // Integer steps: x 0 gives 60, x 200 gives 150, and x 399 gives 60 + 71820 / 400 =
            // 239.
            int grey = 60 + x * 180 / 400;
            new Canvas(picture).drawRect(x, 0, x + 1, 300, paint(Color.rgb(grey, grey, grey)));
        }
        // A 100x100 square from (150, 100) to (250, 200), centred on the picture's middle at (200,
        // 150).
        new Canvas(picture).drawRect(150, 100, 250, 200, paint(Color.rgb(20, 20, 40)));
        return picture;
    }

    /** 400x300: vertical black and white stripes 3 px wide. */
    public static Bitmap stripes() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // A period of 6 px, 3 black then 3 white: x runs 0, 6, ... 396, which gives 67 black
        // stripes, the last at 396 to 399.
        for (int x = 0; x < 400; x += 6) {
            new Canvas(picture).drawRect(x, 0, x + 3, 300, paint(Color.BLACK));
        }
        return picture;
    }

    /** 400x300: pale blue with a dark disc of radius 40 in the middle. */
    public static Bitmap discOnPaleBlue() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(170, 210, 240));
        // Centred on (200, 150), so the disc's middle sits at the picture's middle.
        new Canvas(picture).drawCircle(200, 150, 40, paint(Color.rgb(30, 30, 30)));
        return picture;
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /** Swipes the list to the row, as a user does, and taps the row. */
    public static void tapRow(RecyclerView list, int position) throws Exception {
        // The adapter must already hold the row before scrolling, or the scroll has nothing to
        // reach.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        Screens.onMain(() -> {
            // Scrolling happens on the main thread; the row's holder is bound only after the next
            // layout, which is why the wait below follows.
            list.scrollToPosition(position);
            return null;
        });
        Screens.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Clicks the row's whole item view, as a finger on the row would.
        Screens.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger drawn over the view in a straight line, in the view's own coordinates. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) throws Exception {
        // A path with just the two ends.
        path(view, fromX, fromY, toX, toY);
    }

    /** A finger drawn over the view through the points (x, y, x, y ...), in its own coordinates. */
    public static void path(View view, float... points) throws Exception {
        Screens.onMain(() -> {
            long now = SystemClock.uptimeMillis();
            // points holds x, y pairs and needs at least one; with a single pair the loop is
            // skipped and the lift follows the press, which makes a tap.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
            for (int i = 2; i < points.length; i += 2) {
                // Each segment is split into 10 moves, 10 ms apart; from (0, 0) to (100, 0) the
                // moves land at x 10, 20, ... 100.
                for (int step = 1; step <= 10; step++) {
                    now += 10;
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE,
                            points[i - 2] + (points[i] - points[i - 2]) * step / 10, points[i - 1] + (points[i + 1] - points[i - 1]) * step / 10, 0));
                }
            }
            // The lift comes at the last point, 10 ms after the last move.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1], 0));
            return null;
        });
    }

    /** The picture saved, as the finish page the save opens is handed it. */
    public static Bitmap saved(Intent finish) {
        // Reads the EntranceEntity under ENTRANCE_KEY and decodes the file at its path; decodeFile
        // returns null when the file does not decode.
        return BitmapFactory.decodeFile(((EntranceEntity) finish.getSerializableExtra("ENTRANCE_KEY")).getPath());
    }

    /** The picture scaled to the size of the picture picked, to compare them point by point. */
    public static Bitmap atPictureSize(Bitmap saved) {
        // Every picture drawn here is 400x300, so the saved picture is compared at that fixed
        // size, with bilinear filtering.
        return Bitmap.createScaledBitmap(saved, 400, 300, true);
    }
}
