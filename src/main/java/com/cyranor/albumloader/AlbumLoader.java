/*
 * Each load snapshots generation, runs its query on the single worker thread and posts the result
 * through post. post delivers the result only if generation is unchanged and a callback is set.
 * release, pauseLoader and destroyLoader all bump generation, so any load already queued or
 * running is discarded when it arrives.
 */
package com.cyranor.albumloader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the phone's pictures from the media store on a worker thread: all of them, those of one
 * album, or the list of albums. Results go to the builder's callback on the main thread.
 */
public class AlbumLoader {

    /**
     * query fills each row in this order: row[0] _ID, row[1] DATA, row[2] DISPLAY_NAME, row[3]
     * BUCKET_ID, row[4] BUCKET_DISPLAY_NAME. A new column must keep those indexes.
     */
    private static final String[] PROJECTION = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so loads run one at a time in the order they were asked for.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private AlbumLoaderBuilder builder = new AlbumLoaderBuilder();
    /**
     * A load compares its snapshot with this value when the result reaches the main thread. A load
     * taken at 3 is dropped if pauseLoader has since made it 4.
     */
    private volatile int generation;

    public void setAlbumLoaderBuilder(AlbumLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAllListData(Context context) {
        loadTitleListData(context, null, null);
    }

    /**
     * The pictures of the album with this id (all pictures when the id is null).
     */
    public void loadTitleListData(Context context, String albumName, String albumId) {
        final int current = generation;
        // The application context keeps the worker from holding on to an Activity.
        final Context app = context.getApplicationContext();
        executor.execute(() -> {
            List<GalleryInfoEntity> list = new ArrayList<>();
            for (String[] row : query(app, albumId)) {
                list.add(new GalleryInfoEntity().setImgPath(row[1]).setImgName(row[2]).setDisplayId(row[3]).setDisplayName(row[4]));
            }
            // The second list is always empty.
            post(current, () -> builder.callBack.loadListDataSuccess(list, new ArrayList<>()));
        });
    }

    public void loadClassyData(Context context) {
        final int current = generation;
        final Context app = context.getApplicationContext();
        executor.execute(() -> {
            // LinkedHashMap keeps albums in first-seen order. With showLastModified, the album of
            // the newest picture comes first, and each cover is its album's newest picture.
            Map<String, AlbumData> albums = new LinkedHashMap<>();
            for (String[] row : query(app, null)) {
                AlbumData album = albums.get(row[3]);
                if (album == null) {
                    album = new AlbumData();
                    album.setId(row[3]);
                    album.setAlbumName(row[4]);
                    album.setDisplayName(row[4]);
                    album.setCoverUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(row[0])));
                    albums.put(row[3], album);
                }
                album.setCount(album.getCount() + 1);
            }
            List<AlbumData> list = new ArrayList<>(albums.values());
            post(current, () -> builder.callBack.loadClassyDataSuccess(list));
        });
    }

    private List<String[]> query(Context context, String albumId) {
        List<String[]> rows = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = albumId == null ? null : MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] args = albumId == null ? null : new String[]{albumId};
        // builder is read on the worker when the query runs, so a builder set mid-load applies to
        // that load.
        String order = MediaStore.Images.Media.DATE_MODIFIED + (builder.showLastModified ? " DESC" : " ASC");
        try (Cursor cursor = context.getContentResolver().query(uri, PROJECTION, selection, args, order)) {
            while (cursor != null && cursor.moveToNext()) {
                String[] row = new String[PROJECTION.length];
                for (int i = 0; i < row.length; i++) {
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    private void post(int current, Runnable runnable) {
        mainHandler.post(() -> {
            // Checked on the main thread at delivery time. callBack is read then too, so a null
            // callback drops the result.
            if (current == generation && builder.callBack != null) {
                runnable.run();
            }
        });
    }

    /**
     * Drops what is still being loaded and clears the list shown.
     */
    public void release() {
        generation++;
        if (builder.callBack != null) {
            builder.callBack.clearData();
        }
    }

    public void pauseLoader() {
        // Only drops pending results; the worker and new loads keep working.
        generation++;
    }

    public void destroyLoader() {
        generation++;
        // shutdownNow interrupts the worker and discards queued loads. The new executor keeps the
        // loader usable.
        executor.shutdownNow();
        executor = Executors.newSingleThreadExecutor();
    }
}
